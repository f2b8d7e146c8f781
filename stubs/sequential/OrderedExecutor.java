package sequential;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

import app.handlers.TaskRunnable;

/**
 * Stands in for Guava's SequentialExecutor: runs queued tasks one at a time on the delegate
 * executor, through a TaskRunnable worker (kind 5). State 1 idle, 2 queuing, 3 queued, 4 running.
 */
public class OrderedExecutor implements Executor {
    public static final Logger logger = Logger.getLogger(OrderedExecutor.class.getName());

    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public final Executor delegate;
    public int state = 1;
    public long runCount;

    public OrderedExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        synchronized (queue) {
            queue.add(task);
            if (state != 1) {
                return;
            }
            state = 2;
        }
        // Unlike Guava, a delegate rejection isn't caught to drop the queued task, and execute
        // never sets state 3.
        delegate.execute(new TaskRunnable(this));
    }
}

package workrunner;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import app.handlers.TaskRunnable;

/** Stands in for AndroidX WorkManager's SerialExecutor: runs tasks one after another on the delegate (each through TaskRunnable case 2). */
public class SerialRunner implements Executor {
    public final Object lock = new Object();
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor delegate;
    private Runnable active;

    public SerialRunner(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        synchronized (lock) {
            tasks.add(new TaskRunnable(2, command, this));
            if (active == null) {
                scheduleNext();
            }
        }
    }

    /** Called under lock. */
    public void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            delegate.execute(active);
        }
    }
}

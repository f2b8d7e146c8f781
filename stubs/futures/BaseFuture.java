package futures;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import listenable.ListenableResult;

/**
 * Stands in for AndroidX concurrent's AbstractFuture: value holds the result, a Failure or a
 * cancellation marker once the future is done; setFuture makes it follow another future.
 */
public class BaseFuture implements ListenableResult {
    public volatile Object value;
    private final List<Runnable> listeners = new ArrayList<>();

    /** The value of a future that failed. */
    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    private boolean complete(Object outcome) {
        List<Runnable> run;
        synchronized (this) {
            if (value != null) {
                return false;
            }
            value = outcome;
            notifyAll();
            run = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : run) {
            listener.run();
        }
        return true;
    }

    public boolean set(Object result) {
        return complete(result == null ? Void.class : result);
    }

    public boolean setException(Throwable exception) {
        return complete(new Failure(exception));
    }

    /**
     * Unlike AndroidX's setFuture, this always returns true, even when this future is already
     * done, and cancelling this future is not passed on to the other one.
     */
    public boolean setFuture(ListenableResult other) {
        other.addListener(() -> {
            try {
                set(other.get());
            } catch (CancellationException e) {
                cancel(false);
            } catch (ExecutionException e) {
                setException(e.getCause());
            } catch (InterruptedException e) {
                setException(e);
            }
        }, Runnable::run);
        return true;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // AndroidX's cancel also calls interruptTask when asked to interrupt; this stub only
        // records the flag.
        return complete(new CancelledMarker(mayInterruptIfRunning));
    }

    @Override
    public boolean isCancelled() {
        return value instanceof CancellationMarker;
    }

    @Override
    public boolean isDone() {
        return value != null;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        Runnable run = () -> executor.execute(listener);
        synchronized (this) {
            if (value == null) {
                listeners.add(run);
                return;
            }
        }
        run.run();
    }

    private Object outcome(Object done) throws ExecutionException {
        if (done instanceof CancellationMarker) {
            throw new CancellationException("Task was cancelled.");
        }
        if (done instanceof Failure) {
            throw new ExecutionException(((Failure) done).exception);
        }
        return done == Void.class ? null : done;
    }

    @Override
    public synchronized Object get() throws InterruptedException, ExecutionException {
        while (value == null) {
            wait();
        }
        return outcome(value);
    }

    @Override
    public synchronized Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        while (value == null) {
            long left = deadline - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return outcome(value);
    }
}

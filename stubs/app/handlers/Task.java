package app.handlers;

import com.google.android.gms.tasks.OnCompleteListener;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * Stands in for Play services' Task under the name that the library code uses, on the served
 * stand-in com.google.android.gms.tasks.Task: setting the outcome, cancelling, and listeners that
 * run on a given executor once the task is complete. TaskHandle, TaskResult and CompletableTask
 * are the same task under other names.
 */
public class Task extends com.google.android.gms.tasks.Task<Object> {
    public volatile boolean canceled;

    public void setResult(Object result) {
        complete(result, null);
    }

    public void setException(Exception exception) {
        complete(null, exception);
    }

    public boolean trySetResult(Object result) {
        try {
            setResult(result);
            return true;
        } catch (IllegalStateException alreadyComplete) {
            return false;
        }
    }

    public boolean trySetException(Exception exception) {
        try {
            setException(exception);
            return true;
        } catch (IllegalStateException alreadyComplete) {
            return false;
        }
    }

    /**
     * Play services' public Task has no cancel method; this one completes the task with a
     * CancellationException, then marks it canceled, and returns false when completing fails with
     * IllegalStateException.
     */
    public boolean cancel() {
        try {
            complete(null, new CancellationException("Task was cancelled"));
        } catch (IllegalStateException alreadyComplete) {
            return false;
        }
        canceled = true;
        return true;
    }

    public Task addCompletionListener(Executor executor, OnCompleteListener listener) {
        whenComplete(() -> executor.execute(() -> listener.onComplete(this)));
        return this;
    }

    public Task addSuccessListener(Executor executor, SuccessListener listener) {
        whenComplete(() -> {
            if (isSuccessful()) {
                executor.execute(() -> listener.onSuccess(getResult()));
            }
        });
        return this;
    }

    public Task addFailureListener(Executor executor, FailureListener listener) {
        whenComplete(() -> {
            if (!canceled && getException() != null) {
                executor.execute(() -> listener.onFailure(getException()));
            }
        });
        return this;
    }

    public Task addCancelListener(Executor executor, CancelListener listener) {
        whenComplete(() -> {
            if (canceled) {
                executor.execute(listener::onCanceled);
            }
        });
        return this;
    }

    public interface SuccessListener {
        void onSuccess(Object result);
    }

    public interface FailureListener {
        void onFailure(Exception exception);
    }

    public interface CancelListener {
        void onCanceled();
    }
}

package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for Play services' Task: a result or an exception that arrives once (W2.h_2 completes
 * it). Listeners added under the short names b (on complete, main thread) and d (on failure,
 * given executor) hear of it once it has arrived, even if they come later.
 */
public class Task<TResult> {
    private boolean complete;
    private TResult result;
    private Exception exception;
    private final List<Runnable> waiting = new ArrayList<>();

    public void complete(TResult result, Exception exception) {
        List<Runnable> run;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            this.complete = true;
            this.result = result;
            this.exception = exception;
            run = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable r : run) {
            r.run();
        }
    }

    public void whenComplete(Runnable r) {
        synchronized (this) {
            if (!complete) {
                waiting.add(r);
                return;
            }
        }
        r.run();
    }

    public boolean isComplete() {
        return complete;
    }

    public boolean isSuccessful() {
        // No cancellation here; Play services' Task also has isCanceled, and a cancelled task is
        // not successful.
        return complete && exception == null;
    }

    public Exception getException() {
        return exception;
    }

    public TResult getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            // A plain RuntimeException; Play services wraps the cause in
            // RuntimeExecutionException, a RuntimeException subclass.
            throw new RuntimeException(exception);
        }
        return result;
    }

    /** addOnCompleteListener: the listener runs on the main thread. */
    public Task<TResult> b(OnCompleteListener<TResult> listener) {
        whenComplete(() -> W2.j_2.a.execute(() -> listener.onComplete(this)));
        return this;
    }

    /** addOnFailureListener: the listener runs on the executor, only if the task failed. */
    public Task<TResult> d(Executor executor, OnFailureListener listener) {
        whenComplete(() -> {
            Exception e = getException();
            if (e != null) {
                executor.execute(() -> listener.onFailure(e));
            }
        });
        return this;
    }
}

/*
 * Blocks the caller until a Task finishes or a timeout passes, then returns the result or throws.
 * It works by registering a listener holding a one-shot latch, which runs on a dedicated executor
 * rather than on the caller's thread.
 */
package app.tasks;

import android.os.Looper;

import app.dispatch.TaskCompletionListener;
import app.handlers.Task;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class TaskAwaiter {
    public static final ExecutorService executor = ValueSource.createExecutor("awaitEvenIfOnMainThread task continuation executor");

    public static Object await(Task task) throws InterruptedException, TimeoutException {
        CountDownLatch countDownLatch = new CountDownLatch(1);
        task.addCompletionListener(executor, new TaskCompletionListener(22, countDownLatch));
        // Wait a shorter time when blocking the main thread.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // The return value of await is ignored, so the task state checks below decide whether
            // the call timed out.
            countDownLatch.await(3L, TimeUnit.SECONDS);
        } else {
            countDownLatch.await(4L, TimeUnit.SECONDS);
        }
        if (task.isSuccessful()) {
            return task.getResult();
        }
        // The checks run in order: success, then cancellation, then completion with an exception.
        // For example, a task still running after 3 seconds on the main thread falls through to
        // TimeoutException.
        if (task.canceled) {
            throw new CancellationException("Task is already canceled");
        }
        if (task.isComplete()) {
            throw new IllegalStateException(task.getException());
        }
        throw new TimeoutException();
    }
}

package async;

import app.handlers.Task;

/** Stands in for Play services' TaskCompletionSource as Crashlytics uses it: completes its task with a result. */
public class DeferredSource {
    public final Task task = new Task();

    public void complete(Object result) {
        task.trySetResult(result);
    }
}

package app.handlers;

/**
 * Stands in for Play services' TaskCompletionSource: completes its task with a result or an
 * exception. onSuccess and onFailure are the same completion under the names that the report
 * transport calls.
 */
public class ResultCallback {
    public final Task task = new Task();

    public static Task completed(Object result) {
        Task task = new Task();
        task.setResult(result);
        return task;
    }

    public void setResult(Object result) {
        task.setResult(result);
    }

    public void setException(Exception exception) {
        task.setException(exception);
    }

    public boolean trySetResult(Object result) {
        return task.trySetResult(result);
    }

    public boolean trySetException(Exception exception) {
        return task.trySetException(exception);
    }

    public void onSuccess(Object result) {
        trySetResult(result);
    }

    public void onFailure(Exception exception) {
        trySetException(exception);
    }
}

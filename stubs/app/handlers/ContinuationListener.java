package app.handlers;

/**
 * Stands in for Play services' continueWithTask listener: the continuation to run and the task
 * that follows the one that the continuation returns.
 */
public class ContinuationListener implements Task.SuccessListener, Task.FailureListener, Task.CancelListener {
    public final Object continuation;
    public final Task result = new Task();

    public ContinuationListener(Object continuation) {
        this.continuation = continuation;
    }

    /**
     * Never runs the continuation; Play services runs it and follows its task.
     */
    @Override
    public void onSuccess(Object value) {
        result.trySetResult(value);
    }

    @Override
    public void onFailure(Exception exception) {
        setException(exception);
    }

    @Override
    public void onCanceled() {
        cancel();
    }

    public void setException(Exception exception) {
        result.trySetException(exception);
    }

    public void cancel() {
        result.cancel();
    }
}

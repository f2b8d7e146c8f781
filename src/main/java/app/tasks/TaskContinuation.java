/*
 * Continuation that copies a finished TaskResult into a ResultCallback and always returns null.
 * Modes 0 and 1 use trySetResult and trySetException. Any other mode uses setResult and
 * setException.
 */
package app.tasks;

import app.handlers.FileFormat;
import app.handlers.ResultCallback;
import app.handlers.TaskResult;

public final class TaskContinuation implements FileFormat {
    public final int mode;
    public final ResultCallback source;

    public TaskContinuation(int mode, ResultCallback source) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object then(TaskResult taskResult) {
        switch (mode) {
            case 0: {
                ResultCallback resultCallback = source;
                // A result that is neither successful nor carries an exception leaves the source
                // untouched.
                if (taskResult.isSuccessful()) {
                    resultCallback.trySetResult(taskResult.getResult());
                } else if (taskResult.getException() != null) {
                    resultCallback.trySetException(taskResult.getException());
                }
                return null;
            }
            case 1: {
                ResultCallback resultCallback2 = source;
                if (taskResult.isSuccessful()) {
                    resultCallback2.trySetResult(taskResult.getResult());
                } else if (taskResult.getException() != null) {
                    resultCallback2.trySetException(taskResult.getException());
                }
                return null;
            }
            // Mode values other than 0 and 1 reach this branch, which calls the set variants
            // instead of the try variants.
            default: {
                ResultCallback resultCallback3 = source;
                if (taskResult.isSuccessful()) {
                    resultCallback3.setResult(taskResult.getResult());
                } else if (taskResult.getException() != null) {
                    resultCallback3.setException(taskResult.getException());
                }
                return null;
            }
        }
    }
}

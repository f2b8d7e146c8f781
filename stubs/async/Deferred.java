package async;

import java.util.concurrent.Executor;

import app.handlers.Task;
import steps.StepTask;

/** Stands in for Play services' Task as Crashlytics continues it: runs a step on an executor once this task completes. */
public class Deferred extends Task {
    public Task continueOn(Executor executor, StepTask step) {
        Task next = new Task();
        whenComplete(() -> executor.execute(() -> {
            try {
                next.setResult(step.call());
            } catch (Exception e) {
                next.setException(e);
            }
        }));
        return next;
    }
}

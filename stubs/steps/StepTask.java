package steps;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

import app.parcel.TaskCallable;

/** Stands in for one of Crashlytics' continuation steps, selected by kind, that runs on its executor. */
public final class StepTask implements Callable {
    public final int kind;
    public final TaskCallable owner;
    public final ExecutorService executor;

    public StepTask(int kind, TaskCallable owner, ExecutorService executor) {
        this.kind = kind;
        this.owner = owner;
        this.executor = executor;
    }

    @Override
    public Object call() {
        return null;
    }
}

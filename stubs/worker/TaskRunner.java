package worker;

import java.util.concurrent.Callable;

import tasks.Result;

/** Stands in for the owner of the executor that runs a follow-up task and hands back its Result. */
public class TaskRunner {
    public final ResultExecutor executor = task -> {
        try {
            return new Result(task.call(), null);
        } catch (Exception e) {
            return new Result(null, e);
        }
    };

    public interface ResultExecutor {
        Result submit(Callable task);
    }
}

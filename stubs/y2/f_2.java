package y2;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import W2.h_2;

/** Play services' Tasks under a short name: d(executor, work) runs the work there and completes a task with its result. */
public final class f_2 {
    private f_2() {
    }

    public static <T> Task<T> d(Executor executor, Callable<T> work) {
        // A null work fails the task here, unlike Tasks.call, which throws at once.
        h_2<T> task = new h_2<>();
        executor.execute(() -> {
            try {
                task.setResult(work.call());
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }
}

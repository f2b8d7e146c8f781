package workutil;

import androidx.work.ListenableWorker;
import futures.SettableResult;

/** Stands in for AndroidX WorkManager's foreground info step: the parent future and the worker asked for its foreground info. */
public class ForegroundInfoTask {
    public final SettableResult future;
    public final ListenableWorker worker;

    public ForegroundInfoTask(SettableResult future, ListenableWorker worker) {
        this.future = future;
        this.worker = worker;
    }
}

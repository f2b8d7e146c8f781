package workrunner;

import android.content.Context;

import androidx.work.ListenableWorker;
import futures.SettableResult;

/** Stands in for AndroidX WorkManager's WorkForegroundRunnable: the future, work spec, updater, context and worker that TaskRunnable case 3 uses. */
public class ForegroundRunnable {
    public static final String TAG = "WorkForegroundRunnable";

    public final SettableResult future = new SettableResult();
    public final WorkSpec workSpec;
    public final ForegroundUpdater updater;
    public final Context context;
    public final ListenableWorker worker;

    public ForegroundRunnable(Context context, WorkSpec workSpec, ListenableWorker worker, ForegroundUpdater updater) {
        this.context = context;
        this.workSpec = workSpec;
        this.worker = worker;
        this.updater = updater;
    }

    /** The work spec's worker class name. */
    public static final class WorkSpec {
        public final String workerName;

        public WorkSpec(String workerName) {
            this.workerName = workerName;
        }
    }
}

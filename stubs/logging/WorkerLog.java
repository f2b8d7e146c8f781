package logging;

/** Stands in for AndroidX WorkManager's ConstraintTrackingWorker log tag. */
public final class WorkerLog {
    /**
     * WorkManager's tag gets the WM- prefix through Logger.tagWithPrefix; this stub keeps it bare.
     */
    public static final String TAG = "ConstraintTrkngWrkr";

    private WorkerLog() {
    }
}

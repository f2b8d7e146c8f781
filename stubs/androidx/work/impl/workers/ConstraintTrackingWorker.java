package androidx.work.impl.workers;

import java.util.UUID;

import androidx.work.ListenableWorker;
import futures.SettableResult;

/**
 * Stand-in for AndroidX WorkManager's ConstraintTrackingWorker with the short-named fields that
 * DispatchRunnable reads: b the lock, c whether the constraints became unmet, d the result future.
 */
public class ConstraintTrackingWorker extends ListenableWorker {
    public final Object b = new Object();
    public volatile boolean c;
    public final SettableResult d = new SettableResult();

    public ConstraintTrackingWorker(UUID id) {
        super(id);
    }
}

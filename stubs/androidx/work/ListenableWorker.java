package androidx.work;

import java.util.UUID;

import listenable.ListenableResult;

/**
 * Stand-in for AndroidX WorkManager's ListenableWorker (WorkManager is not served here): its id,
 * and its foreground info, which a worker that runs in the foreground supplies.
 */
public abstract class ListenableWorker {
    private final UUID id;

    /**
     * Takes only an id; WorkManager's takes a Context and WorkerParameters holding it.
     */
    protected ListenableWorker(UUID id) {
        this.id = id;
    }

    public final UUID getId() {
        return id;
    }

    public ListenableResult getForegroundInfoAsync() {
        futures.SettableResult future = new futures.SettableResult();
        future.setException(new IllegalStateException("Expedited WorkRequests require a ListenableWorker to provide an implementation for getForegroundInfoAsync()"));
        return future;
    }
}

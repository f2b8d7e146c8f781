package tokens;

import work.WorkKey;

/** Stands in for WorkManager's StartStopToken: the token kept for one work key. */
public final class CacheEntry {
    public final WorkKey id;

    public CacheEntry(WorkKey id) {
        this.id = id;
    }
}

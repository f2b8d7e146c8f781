package work;

import workmodel.WorkId;

/** Stands in for AndroidX WorkManager's StartStopToken: the id of the work it started. */
public final class WorkToken {
    public final WorkId id;

    public WorkToken(WorkId id) {
        this.id = id;
    }
}

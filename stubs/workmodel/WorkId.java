package workmodel;

/** Stands in for AndroidX WorkManager's WorkGenerationalId: a work spec id. */
public final class WorkId {
    /**
     * Only the id is kept here, while WorkGenerationalId also carries a generation.
     */
    public final String workSpecId;

    public WorkId(String workSpecId) {
        this.workSpecId = workSpecId;
    }
}

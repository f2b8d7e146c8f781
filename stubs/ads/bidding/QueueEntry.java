package ads.bidding;

/** Stands in for one entry of the ads SDK's pending task queue: the item it runs. */
public final class QueueEntry {
    public final TaskItem item;

    public QueueEntry(TaskItem item) {
        this.item = item;
    }
}

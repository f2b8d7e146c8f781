package ads.bidding;

/** Stands in for the ads SDK's queue entry factory. */
public final class ItemFactory {
    private ItemFactory() {
    }

    public static QueueEntry create(TaskItem item) {
        return new QueueEntry(item);
    }
}

package ads.bidding;

import java.util.ArrayDeque;

/** Stands in for the ads SDK's pending task queue: entries, newest first when enqueued at the head. */
public class TaskQueue {
    public final ArrayDeque<QueueEntry> entries = new ArrayDeque<>();
}

package ads.bidding;

/** Stands in for one of the ads SDK's pending tasks, put into a TaskQueue. */
public class TaskItem {
}

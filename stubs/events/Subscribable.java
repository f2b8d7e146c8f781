package events;

/** Stands in for Subscribable of the push SDK's event notifier, as SubscriptionApi uses it: only the called members, in their plainest form. */
public interface Subscribable {
    boolean getHasSubscribers();

    void subscribe(Object obj);

    void unsubscribe(Object obj);
}

package subscription;

/** Stands in for the push SDK's list of subscriptions; this code only hands it on. */
public class SubscriptionList {
}

/*
 * Manages a user's email, SMS and push subscriptions. It can add or remove them, replace the whole
 * list and update the push token. It also exposes the current push model, and its listener methods
 * come from Subscribable.
 */
package subscription;

import events.Subscribable;

public interface SubscriptionApi extends Subscribable {
    void addEmailSubscription(String email);

    void addSmsSubscription(String phone);

    void addOrUpdatePushSubscriptionToken(String token, ValueSource optedInState);

    SubscriptionList getSubscriptions();

    void setSubscriptions(SubscriptionList subscriptions);

    void removeEmailSubscription(String email);

    void removeSmsSubscription(String phone);

    SubscriptionModel getPushSubscriptionModel();

    @Override
    boolean getHasSubscribers();

    @Override
    void subscribe(Object obj);

    @Override
    void unsubscribe(Object obj);
}

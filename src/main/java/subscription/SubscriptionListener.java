/*
 * Callback for changes to individual subscriptions: one was added, removed or changed. A change
 * also carries a SubscriptionChange describing it.
 */
package subscription;

import models.SubscriptionChange;
import entities.Subscription;

public interface SubscriptionListener {
    void onSubscriptionAdded(Subscription subscription);

    void onSubscriptionRemoved(Subscription subscription);

    void onSubscriptionChanged(Subscription subscription, SubscriptionChange change);
}

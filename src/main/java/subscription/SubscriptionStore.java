/*
 * ModelStore of SubscriptionModel objects persisted under the "subscriptions" key. It adds one
 * rule for hydration: when replaceAll is called with the tag HYDRATE, the first push model in the
 * incoming list takes its device fields from the already stored model with the same id before the
 * list replaces the store. Every other tag goes straight to the base implementation.
 */
package subscription;

import models.ModelStore;

import kotlin.jvm.internal.Intrinsics;

import settings.Preferences;

import java.util.List;

public class SubscriptionStore extends ModelStore {
    public SubscriptionStore(Preferences prefs) {
        super(SubscriptionStoreFactory.INSTANCE, "subscriptions", prefs);
        Intrinsics.checkNotNullParameter(prefs, "prefs");
    }

    @Override
    public void replaceAll(List models, String tag) {
        Intrinsics.checkNotNullParameter(models, "models");
        Intrinsics.checkNotNullParameter(tag, "tag");
        if (tag.equals("HYDRATE")) {
            // The lock is on the incoming list itself. Both the merge and the base replaceAll run
            // while it is held.
            synchronized (models) {
                // Keep the stored device details of the first push subscription when hydrating
                for (Object next : models) {
                    SubscriptionModel existing = (SubscriptionModel) next;
                    if (existing.getType() != SubscriptionType.PUSH) {
                        continue;
                    }
                    // This looks up the currently stored model with the same id. If none exists,
                    // the incoming push model keeps its own values.
                    SubscriptionModel matching = (SubscriptionModel) get(existing.getId());
                    if (matching != null) {
                        existing.setSdk(matching.getSdk());
                        existing.setDeviceOS(matching.getDeviceOS());
                        existing.setCarrier(matching.getCarrier());
                        existing.setAppVersion(matching.getAppVersion());
                        existing.setStatus(matching.getStatus());
                    }
                    // The loop stops at the first PUSH model whether or not a stored match was
                    // found. Later push models in the list are never merged.
                    break;
                }
                super.replaceAll(models, tag);
            }
        } else {
            super.replaceAll(models, tag);
        }
    }
}

/*
 * Zero-argument Kotlin function object whose invoke returns a new, empty SubscriptionModel. Its
 * shared INSTANCE is the factory SubscriptionStore passes to the ModelStore constructor.
 */
package subscription;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SubscriptionStoreFactory extends Lambda implements Function0 {
    public static final SubscriptionStoreFactory INSTANCE = new SubscriptionStoreFactory();

    public SubscriptionStoreFactory() {
        // The 0 passed to Lambda is the function's arity, matching Function0.
        super(0);
    }

    @Override
    public final SubscriptionModel invoke() {
        return new SubscriptionModel();
    }
}

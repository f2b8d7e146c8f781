package subscription;

import kotlin.jvm.functions.Function0;
import runtime.LambdaBase;

/**
 * A single shared no-argument factory that the store calls to create empty SubscriptionModel
 * instances.
 */
public final class SubscriptionStoreFactory extends LambdaBase implements Function0 {
    public static final SubscriptionStoreFactory INSTANCE = new SubscriptionStoreFactory();

    public SubscriptionStoreFactory() {
        super(0);
    }

    @Override
    public final SubscriptionModel invoke() {
        return new SubscriptionModel();
    }
}

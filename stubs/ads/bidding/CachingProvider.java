package ads.bidding;

/**
 * Stands in for dagger's DoubleCheck: provides what its factory gives (a Provider's get(), or
 * the object itself), asking the factory once.
 */
public class CachingProvider {
    private final Object factory;
    private boolean done;
    private Object instance;

    public CachingProvider(Object factory) {
        this.factory = factory;
    }

    public static CachingProvider of(Object factory) {
        return factory instanceof CachingProvider ? (CachingProvider) factory : new CachingProvider(factory);
    }

    public synchronized Object provide() {
        if (!done) {
            instance = factory instanceof Provider ? ((Provider) factory).get() : factory;
            // DoubleCheck drops the provider once used; this stub keeps it.
            done = true;
        }
        return instance;
    }
}

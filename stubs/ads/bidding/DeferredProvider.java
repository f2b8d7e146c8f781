package ads.bidding;

/** Stands in for dagger's DelegateFactory: a provider whose delegate is set after the graph that needs it is built. */
public class DeferredProvider {
    private CachingProvider delegate;

    /**
     * Dagger rejects a null delegate; this stub accepts it.
     */
    public static void setDelegate(DeferredProvider provider, CachingProvider delegate) {
        if (provider.delegate != null) {
            throw new IllegalStateException();
        }
        provider.delegate = delegate;
    }

    public Object provide() {
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return delegate.provide();
    }
}

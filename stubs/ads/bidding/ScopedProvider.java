package ads.bidding;

/** Stands in for ScopedProvider of the Google Mobile Ads SDK (an internal class), as ServiceFactory uses it: only the called members, in their plainest form. */
public class ScopedProvider {
    public Object get() {
        return null;
    }

    public static LazyProvider lazy(DeferredFactory arg0) {
        return null;
    }
}

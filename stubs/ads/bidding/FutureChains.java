package ads.bidding;

/** Stands in for FutureChains of the Google Mobile Ads SDK (an internal class), as BannerRtbAdapterWrapper uses it: only the called members, in their plainest form. */
public class FutureChains {
    public static PendingResult submit(Object arg0, DeferredTask arg1, Object arg2) {
        return null;
    }
}

package ads.bidding;

/** Stands in for TrackerFactory of the Google Mobile Ads SDK (an internal class), as BannerRtbAdapterWrapper uses it: only the called members, in their plainest form. */
public class TrackerFactory {
    public TrackerFactory(Object arg0, Object arg1, Object arg2, Object arg3, CachingProvider arg4, CachingProvider arg5) {
    }
}

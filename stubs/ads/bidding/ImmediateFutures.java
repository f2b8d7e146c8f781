package ads.bidding;

/** Stands in for ImmediateFutures of the Google Mobile Ads SDK (an internal class), as BannerRtbAdapterWrapper uses it: only the called members, in their plainest form. */
public class ImmediateFutures {
    public static Object DONE;
}

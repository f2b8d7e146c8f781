package ads.bidding;

/** Stands in for BoundFactory of the Google Mobile Ads SDK (an internal class), as BannerRtbAdapterWrapper uses it: only the called members, in their plainest form. */
public class BoundFactory {
    public BoundFactory(CachingProvider arg0, ArgumentProvider arg1, int arg2) {
    }

    public BoundFactory(ArgumentProvider arg0, CachingProvider arg1) {
    }
}

package ads.bidding;

/** Stands in for WrappedFactory of the Google Mobile Ads SDK (an internal class), as BannerRtbAdapterWrapper uses it: only the called members, in their plainest form. */
public class WrappedFactory {
    public WrappedFactory(CachingProvider arg0, int arg1) {
    }
}

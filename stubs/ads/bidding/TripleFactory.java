package ads.bidding;

/** Stands in for TripleFactory of the Google Mobile Ads SDK (an internal class), as BannerRtbAdapterWrapper uses it: only the called members, in their plainest form. */
public class TripleFactory {
    public TripleFactory(Object arg0, Object arg1, Object arg2, int arg3) {
    }
}

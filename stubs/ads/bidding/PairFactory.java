package ads.bidding;

/** Stands in for PairFactory of the Google Mobile Ads SDK (an internal class), as BannerRtbAdapterWrapper uses it: only the called members, in their plainest form. */
public class PairFactory {
    public PairFactory(Object arg0, Object arg1, int arg2) {
    }
}

package ads.bidding;

/** Stands in for IndexedFactory of the Google Mobile Ads SDK (an internal class), as BannerRtbAdapterWrapper uses it: only the called members, in their plainest form. */
public class IndexedFactory {
    public IndexedFactory(int arg0, Object arg1) {
    }
}

package ads.bidding;

/** Stands in for NativeMapperFactory of the Google Mobile Ads SDK (an internal class), as BannerRtbAdapterWrapper uses it: only the called members, in their plainest form. */
public class NativeMapperFactory {
    public NativeMapperFactory(IndexedFactory arg0, int arg1) {
    }
}

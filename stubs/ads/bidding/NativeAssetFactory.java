package ads.bidding;

/** Stands in for NativeAssetFactory of the Google Mobile Ads SDK (an internal class), as BannerRtbAdapterWrapper uses it: only the called members, in their plainest form. */
public class NativeAssetFactory {
    public NativeAssetFactory(ArgumentBundle arg0, int arg1) {
    }
}

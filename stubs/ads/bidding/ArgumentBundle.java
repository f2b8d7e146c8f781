package ads.bidding;

/** Stands in for ArgumentBundle of the Google Mobile Ads SDK (an internal class), as BannerRtbAdapterWrapper uses it: only the called members, in their plainest form. */
public class ArgumentBundle {
    public ArgumentBundle(BannerRtbAdapterWrapper arg0, AdapterHandle arg1, AdResponseConfig arg2, int arg3) {
    }

    public ArgumentBundle(Object arg0, Object arg1, NativeAdLoaderListener arg2) {
    }
}

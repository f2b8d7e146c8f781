package ads.bidding;

/** Stands in for NativeListenerAdapter of the Google Mobile Ads SDK (an internal class), as BannerRtbAdapterWrapper uses it: only the called members, in their plainest form. */
public class NativeListenerAdapter {
    public static NativeListenerAdapter forListener(NativeAdLoaderListener arg0) {
        return null;
    }

    public int formatId() {
        return 0;
    }
}

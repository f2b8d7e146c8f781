package ads.bidding;

/** Stands in for NativeRenderCallback of the Google Mobile Ads SDK (an internal class), as BannerRtbAdapterWrapper uses it: only the called members, in their plainest form. */
public class NativeRenderCallback {
    public NativeRenderCallback(BannerRtbAdapterWrapper arg0, AdapterHandle arg1) {
    }
}

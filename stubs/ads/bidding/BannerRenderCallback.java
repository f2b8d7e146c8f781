package ads.bidding;

/** Stands in for BannerRenderCallback of the Google Mobile Ads SDK (an internal class), as BannerRtbAdapterWrapper uses it: only the called members, in their plainest form. */
public class BannerRenderCallback {
    public BannerRenderCallback(BannerRtbAdapterWrapper arg0, AdapterHandle arg1) {
    }
}

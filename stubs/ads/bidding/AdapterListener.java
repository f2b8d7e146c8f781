package ads.bidding;

/** Stands in for AdapterListener of the Google Mobile Ads SDK (an internal class), as BannerRtbAdapterWrapper uses it: only the called members, in their plainest form. */
public class AdapterListener {
    public AdapterListener(int arg0, FullscreenAdapterProxy arg1) {
    }
}

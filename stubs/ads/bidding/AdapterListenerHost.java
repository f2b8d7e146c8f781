package ads.bidding;

/** Stands in for AdapterListenerHost of the Google Mobile Ads SDK (an internal class), as BannerRtbAdapterWrapper uses it: only the called members, in their plainest form. */
public class AdapterListenerHost {
    public void addListener(AdapterListener arg0, CallbackExecutor arg1) {
    }
}

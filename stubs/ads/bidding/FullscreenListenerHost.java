package ads.bidding;

/** Stands in for FullscreenListenerHost of the Google Mobile Ads SDK (an internal class), as BannerRtbAdapterWrapper uses it: only the called members, in their plainest form. */
public class FullscreenListenerHost extends AdapterListenerHost {
}

package ads.bidding;

/** Stands in for AppEventEmitter of the Google Mobile Ads SDK (an internal class), as BannerRtbAdapterWrapper uses it: only the called members, in their plainest form. */
public class AppEventEmitter {
}

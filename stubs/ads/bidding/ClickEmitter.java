package ads.bidding;

/** Stands in for ClickEmitter of the Google Mobile Ads SDK (an internal class), as BannerRtbAdapterWrapper uses it: only the called members, in their plainest form. */
public class ClickEmitter {
}

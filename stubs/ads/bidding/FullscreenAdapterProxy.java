package ads.bidding;

/** Stands in for FullscreenAdapterProxy of the Google Mobile Ads SDK (an internal class), as BannerRtbAdapterWrapper uses it: only the called members, in their plainest form. */
public class FullscreenAdapterProxy {
    public RtbAdapter delegate;
}

package ads.bidding;

/** Stands in for BannerAdSubcomponent of the Google Mobile Ads SDK (an internal class), as BannerRtbAdapterWrapper uses it: only the called members, in their plainest form (see AdSubcomponent). */
public class BannerAdSubcomponent extends AdSubcomponent {
    public CachingProvider viewTrackerProvider;

    public AdEventEmitter createAdEventEmitter() {
        return null;
    }

    public BannerAdSubcomponent(AppComponent arg0, BannerAdComponent arg1, ArgumentBundle arg2, LayoutAdsBinding arg3) {
    }
}

package ads.bidding;

/** Stands in for BannerAdSubcomponent of the Google Mobile Ads SDK (an internal class, renamed), as BannerRtbAdapterWrapper uses it: only the called members, in their plainest form. */
public class BannerAdSubcomponent {
    public CachingProvider viewTrackerProvider;

    public CachingProvider clickEmitterProvider;

    public CachingProvider impressionEmitterProvider;

    public CachingProvider adListenerEmitterProvider;

    public CachingProvider lifecycleEmitterProvider;

    public CachingProvider videoEmitterProvider;

    public CachingProvider rewardEmitterProvider;

    public CachingProvider overlayEmitterProvider;

    public CachingProvider failureEmitterProvider;

    public AdEventEmitter createAdEventEmitter() {
        return null;
    }

    public Object buildAd() {
        return null;
    }

    public BannerAdSubcomponent(AppComponent arg0, BannerAdComponent arg1, ArgumentBundle arg2, IncludedToolbarBinding arg3) {
    }
}

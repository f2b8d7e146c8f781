package ads.bidding;

/** Stands in for FullscreenAdSubcomponent of the Google Mobile Ads SDK (an internal class, renamed), as BannerRtbAdapterWrapper uses it: only the called members, in their plainest form. */
public class FullscreenAdSubcomponent {
    public CachingProvider listenerHostProvider;

    public CachingProvider clickEmitterProvider;

    public CachingProvider impressionEmitterProvider;

    public CachingProvider adListenerEmitterProvider;

    public CachingProvider lifecycleEmitterProvider;

    public CachingProvider adEventEmitterProvider;

    public CachingProvider videoEmitterProvider;

    public CachingProvider rewardEmitterProvider;

    public CachingProvider overlayEmitterProvider;

    public CachingProvider failureEmitterProvider;

    public Object buildAd() {
        return null;
    }

    public FullscreenAdSubcomponent(Object arg0, Object arg1, ArgumentBundle arg2, TypedModule arg3) {
    }
}

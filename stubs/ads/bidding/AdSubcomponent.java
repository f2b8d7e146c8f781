package ads.bidding;

/** Stands in for the Google Mobile Ads SDK's per-ad subcomponents (internal classes), as BannerRtbAdapterWrapper uses them: the emitter providers and the built ad, in their plainest form. */
public class AdSubcomponent {
    public CachingProvider clickEmitterProvider;

    public CachingProvider impressionEmitterProvider;

    public CachingProvider adListenerEmitterProvider;

    public CachingProvider lifecycleEmitterProvider;

    public CachingProvider videoEmitterProvider;

    public CachingProvider rewardEmitterProvider;

    public CachingProvider overlayEmitterProvider;

    public CachingProvider failureEmitterProvider;

    public Object buildAd() {
        return null;
    }
}

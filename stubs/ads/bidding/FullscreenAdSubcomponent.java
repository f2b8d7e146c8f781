package ads.bidding;

/** Stands in for FullscreenAdSubcomponent of the Google Mobile Ads SDK (an internal class), as BannerRtbAdapterWrapper uses it: only the called members, in their plainest form (see AdSubcomponent). */
public class FullscreenAdSubcomponent extends AdSubcomponent {
    public CachingProvider listenerHostProvider;

    public CachingProvider adEventEmitterProvider;

    public FullscreenAdSubcomponent(Object arg0, Object arg1, ArgumentBundle arg2, TypedModule arg3) {
    }
}

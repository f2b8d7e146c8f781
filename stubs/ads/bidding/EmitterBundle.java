package ads.bidding;

/** Stands in for EmitterBundle of the Google Mobile Ads SDK (an internal class), as BannerRtbAdapterWrapper uses it: only the called members, in their plainest form. */
public class EmitterBundle {
    public EmitterBundle(ClickEmitter arg0, ImpressionEmitter arg1, AdListenerEmitter arg2, LifecycleEmitter arg3, AdEventEmitter arg4, AppEventEmitter arg5, VideoEmitter arg6, RewardEmitter arg7, OverlayEmitter arg8, FailureEmitter arg9) {
    }
}

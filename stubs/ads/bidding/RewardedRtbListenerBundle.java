package ads.bidding;

/** Stands in for RewardedRtbListenerBundle of the Google Mobile Ads SDK (an internal class), as RtbAdLoader uses it: only the called members, in their plainest form. */
public class RewardedRtbListenerBundle {
    public RewardedRtbListenerBundle(ClickListeners arg0, ImpressionListeners arg1, AdEventListeners arg2, OverlayListeners arg3, LifecycleListeners arg4, LoadListeners arg5, AppEventListeners arg6, VideoListeners arg7, MetadataListeners arg8, RewardedVideoListeners arg9, RewardListeners arg10) {
    }
}

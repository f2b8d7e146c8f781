package ads.bidding;

/** Stands in for RtbListenerBundle of the Google Mobile Ads SDK (an internal class), as RtbAdLoader uses it: only the called members, in their plainest form. */
public class RtbListenerBundle {
    public RtbListenerBundle(ClickListeners arg0, ImpressionListeners arg1, AdEventListeners arg2, OverlayListeners arg3, LifecycleListeners arg4, AppEventListeners arg5, MetadataListeners arg6, VideoListeners arg7, RewardListeners arg8, LoadListeners arg9) {
    }
}

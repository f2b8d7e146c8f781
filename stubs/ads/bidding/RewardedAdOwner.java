package ads.bidding;

/** Stands in for RewardedAdOwner of the Google Mobile Ads SDK (an internal class), as RewardedAdCallback uses it: only the called members, in their plainest form. */
public class RewardedAdOwner {
    public Object adId;

    public EventDispatcher dispatcher;

    public interface EventDispatcher {
        void dispatch(AdEventMessage message);
    }
}

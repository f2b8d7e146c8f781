package ads.bidding;

/** Stands in for AdEventMessage of the Google Mobile Ads SDK (an internal class), as AdLoaderAdapter, RewardedAdCallback use it: only the called members, in their plainest form. */
public class AdEventMessage {
    public Object state;

    public Object component;

    public Object detail;

    public Object task;

    public Object target;

    public Object extra;

    public AdEventMessage(Object arg0) {
    }
}

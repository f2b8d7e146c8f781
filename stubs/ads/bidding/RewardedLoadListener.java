package ads.bidding;

/** Stands in for RewardedLoadListener of the Google Mobile Ads SDK (an internal class), as RtbAdLoader uses it: only the called members, in their plainest form. */
public class RewardedLoadListener {
    public RewardedLoadListener(AdapterTask arg0) {
    }
}

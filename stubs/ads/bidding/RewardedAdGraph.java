package ads.bidding;

/** Stands in for RewardedAdGraph of the Google Mobile Ads SDK (an internal class), as RtbAdLoader uses it: only the called members, in their plainest form. */
public class RewardedAdGraph {
    public Object root;

    public RootGraph parent;
}

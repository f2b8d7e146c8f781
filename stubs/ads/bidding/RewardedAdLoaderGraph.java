package ads.bidding;

/** Stands in for RewardedAdLoaderGraph of the Google Mobile Ads SDK (an internal class), as RtbAdLoader uses it: only the called members, in their plainest form (see AdLoaderGraph). */
public class RewardedAdLoaderGraph extends AdLoaderGraph {
    public Provider rewardedVideoListeners;

    public RewardedAdLoaderGraph(Object arg0, Object arg1, LoadTask arg2, RewardedAdapterModule arg3) {
    }
}

package ads.bidding;

/** Stands in for RewardedAdLoaderGraph of the Google Mobile Ads SDK (an internal class, renamed), as RtbAdLoader uses it: only the called members, in their plainest form. */
public class RewardedAdLoaderGraph {
    public Provider adEventListeners;

    public Provider clickListeners;

    public Provider impressionListeners;

    public Provider overlayListeners;

    public Provider lifecycleListeners;

    public Provider loadListeners;

    public Provider videoListeners;

    public Provider metadataListeners;

    public Provider rewardedVideoListeners;

    public Provider rewardListeners;

    public Object ad() {
        return null;
    }

    public RewardedAdLoaderGraph(Object arg0, Object arg1, LoadTask arg2, RewardedAdapterModule arg3) {
    }
}

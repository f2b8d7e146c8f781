package ads.bidding;

/** Stands in for the Google Mobile Ads SDK's per-request ad loader graphs (internal classes), as RtbAdLoader uses them: the listener providers and the ad, in their plainest form. */
public class AdLoaderGraph {
    public Provider adEventListeners;

    public Provider clickListeners;

    public Provider impressionListeners;

    public Provider overlayListeners;

    public Provider lifecycleListeners;

    public Provider metadataListeners;

    public Provider videoListeners;

    public Provider rewardListeners;

    public Provider loadListeners;

    public Object ad() {
        return null;
    }
}

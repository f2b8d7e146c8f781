package ads.bidding;

/** Stands in for InterstitialAdLoaderGraph of the Google Mobile Ads SDK (an internal class, renamed), as RtbAdLoader uses it: only the called members, in their plainest form. */
public class InterstitialAdLoaderGraph {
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

    public InterstitialAdLoaderGraph(Object arg0, Object arg1, LoadTask arg2, AdapterModule arg3) {
    }
}

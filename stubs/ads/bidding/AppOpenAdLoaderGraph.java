package ads.bidding;

/** Stands in for AppOpenAdLoaderGraph of the Google Mobile Ads SDK (an internal class), as RtbAdLoader uses it: only the called members, in their plainest form (see AdLoaderGraph). */
public class AppOpenAdLoaderGraph extends AdLoaderGraph {
    public AppOpenAdLoaderGraph(Object arg0, Object arg1, LoadTask arg2, AdapterModule arg3, TimeoutModule arg4) {
    }
}

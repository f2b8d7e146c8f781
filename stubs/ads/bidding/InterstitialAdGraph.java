package ads.bidding;

/** Stands in for InterstitialAdGraph of the Google Mobile Ads SDK (an internal class), as RtbAdLoader uses it: only the called members, in their plainest form. */
public class InterstitialAdGraph {
    public Object root;

    public RootGraph parent;
}

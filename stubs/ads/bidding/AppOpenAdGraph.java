package ads.bidding;

/** Stands in for AppOpenAdGraph of the Google Mobile Ads SDK (an internal class), as RtbAdLoader uses it: only the called members, in their plainest form. */
public class AppOpenAdGraph {
    public Object root;

    public RootGraph parent;
}

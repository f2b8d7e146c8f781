package ads.bidding;

/** Stands in for RootGraph of the Google Mobile Ads SDK (an internal class), as AdLoaderAdapter uses it: only the called members, in their plainest form. */
public class RootGraph {
    public Provider environmentProvider;

    public Provider appEventListeners;

    public Object configuration() {
        return null;
    }
}

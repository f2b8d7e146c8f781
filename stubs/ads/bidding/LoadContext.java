package ads.bidding;

/** Stands in for LoadContext of the Google Mobile Ads SDK (an internal class), as AdLoaderAdapter uses it: only the called members, in their plainest form. */
public class LoadContext {
    public Object listenerHolder;

    public Object executor;
}

package ads.bidding;

/** Stands in for LoadedAd of the Google Mobile Ads SDK (an internal class), as AdLoaderAdapter uses it: only the called members, in their plainest form. */
public class LoadedAd {
    public boolean loaded;
}

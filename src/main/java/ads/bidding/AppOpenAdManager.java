/*
 * Plain mutable state with no logic of its own; callers read and set the three fields directly, so
 * keeping them consistent is up to those callers.
 */
package ads.bidding;

/**
 * The app-open ad slot that App fills and shows on returning to the foreground: the loaded ad
 * (an A2.T6_2), and whether a load is running or an ad is on screen. AdLoadCallback and
 * FullScreenCallback update it.
 */
public final class AppOpenAdManager {
    public Object appOpenAd;
    public boolean isLoadingAd;
    public boolean isShowingAd;
}

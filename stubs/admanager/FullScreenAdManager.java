package admanager;

/**
 * A full-screen ad manager under a short name (FullScreenCallback's kind 1): the ad it holds and
 * whether a full-screen ad is up. Nothing in the app creates one; the ad stand-ins show no ad.
 */
public class FullScreenAdManager {
    public static boolean isShowingAd;
    public Object currentAd;
}

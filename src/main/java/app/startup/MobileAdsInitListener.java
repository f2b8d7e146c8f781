package app.startup;

/**
 * The app's MobileAds initialization listener (App.onCreate hands it to O0.p_2 through A2.xF). The
 * app does nothing when initialization ends.
 */
public final class MobileAdsInitListener {
}

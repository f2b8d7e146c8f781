/*
 * Shared state between the splash screen and SplashInterstitialLoadCallback.
 */
package adstate;

import android.content.Context;

/** Holds the splash screen's interstitial: where it loads, its load callback and the loaded ad. */
public final class SplashInterstitialHolder {
    public final Context context;
    public SplashInterstitialLoadCallback loadCallback;
    public d2.a_2 ad;

    public SplashInterstitialHolder(Context context) {
        // Only the application context is kept, so the holder does not hold on to the screen that
        // created it.
        this.context = context.getApplicationContext();
    }
}

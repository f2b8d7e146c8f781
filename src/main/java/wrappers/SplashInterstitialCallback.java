/*
 * Couples the splash screen to its interstitial through the shared isNavigating flag: show raises
 * it before the ad appears, and proceed raises it again before moving on, so the splash's own
 * timed navigation stays out of the way. Both ending callbacks clear the static
 * SplashActivity.interstitialAd.ad first, so the ad object just shown or failed is not kept for
 * another show.
 */
package wrappers;

import com.evvatec.audiorecorderapp.Activitys.SplashActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * What the splash does with its interstitial: shows a loaded ad over the splash, and moves on to
 * the next screen once the ad is closed, can't be shown or didn't load.
 */
public final class SplashInterstitialCallback extends FullScreenContentCallback {
    public final int mode;
    public final SplashActivity activity;

    public SplashInterstitialCallback(int mode, SplashActivity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    public void show(d2.a_2 ad) {
        // Not over a paused splash: its resume starts the steps (and a load) again.
        if (activity.isPaused || activity.isFinishing()) {
            return;
        }
        // The splash's own timer no longer navigates while the ad is up.
        activity.isNavigating = true;
        ad.b(this);
        ad.c(activity);
    }

    /** Goes on to the next screen once; the splash's timer step then does nothing. */
    public void proceed() {
        activity.isNavigating = true;
        // A finishing splash skips navigateNext but still leaves isNavigating raised.
        if (!activity.isFinishing()) {
            activity.navigateNext();
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        SplashActivity.interstitialAd.ad = null;
        proceed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        SplashActivity.interstitialAd.ad = null;
        proceed();
    }
}

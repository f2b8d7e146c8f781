/*
 * A step the splash screen runs later, with the phase fixed at construction. Phase 0 moves on
 * unless the screen is paused. Phase 1, when not paused, tries to load an ad while online, and
 * moves on if offline or if loadAd throws. Other phases move on unless navigation is already under
 * way.
 */
package app.listeners;

import app.ads2.AdsHelper;
import com.evvatec.audiorecorderapp.Activitys.SplashActivity;

public final class SplashStepRunnable implements Runnable {

    private final int phase;
    private final SplashActivity activity;

    public SplashStepRunnable(SplashActivity activity, int phase) {
        this.phase = phase;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (phase) {
            case 0:
                if (!activity.isPaused) {
                    activity.navigateNext();
                }
                break;
            case 1:
                if (!activity.isPaused) {
                    if (AdsHelper.isNetworkConnected(activity)) {
                        try {
                            activity.loadAd();
                        } catch (Exception e) {
                            activity.navigateNext();
                        }
                    } else {
                        activity.navigateNext();
                    }
                }
                break;
            default:
                // This branch ignores isPaused and depends only on isNavigating.
                if (!activity.isNavigating) {
                    activity.navigateNext();
                }
                break;
        }
    }
}

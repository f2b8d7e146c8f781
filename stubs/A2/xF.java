package A2;

import app.startup.MobileAdsInitListener;

/** AdMob's wrapper of the app's MobileAds initialization listener, under a short name. */
public final class xF {
    public final MobileAdsInitListener listener;

    public xF(MobileAdsInitListener listener) {
        this.listener = listener;
    }
}

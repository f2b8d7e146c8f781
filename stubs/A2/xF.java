package A2;

import app.startup.CallStateListener;

/** AdMob's wrapper of the app's MobileAds initialization listener, under a short name. */
public final class xF {
    public final CallStateListener listener;

    public xF(CallStateListener listener) {
        this.listener = listener;
    }
}

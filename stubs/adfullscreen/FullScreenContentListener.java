package adfullscreen;

import aderror.AdShowError;

/** AdMob's FullScreenContentCallback under a short name; the stand-ins show no ad, so none is called. */
public abstract class FullScreenContentListener {
    public void onDismissed() {
    }

    public void onShowFailed(AdShowError error) {
    }

    public void onShowed() {
    }
}

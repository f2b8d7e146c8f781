package com.google.android.gms.ads;

/** Stand-in for AdMob's FullScreenContentCallback; the stand-in shows no ad, so none is called. */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    /**
     * AdMob's callback also has onAdClicked and onAdImpression.
     */
    public void onAdShowedFullScreenContent() {
    }
}

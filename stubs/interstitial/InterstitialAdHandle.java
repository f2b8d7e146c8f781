package interstitial;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;

/** AdMob's InterstitialAd under a short name. The stand-in loads none, so no instance exists. */
public abstract class InterstitialAdHandle {
    public abstract void setCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);
}

package d2;

import adload.AdLoadListener;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

import interstitial.InterstitialAdHandle;

/**
 * AdMob's InterstitialAd under a short name: a(...) is load, b(...) sets the content callback,
 * c(...) shows. Every load ends in the callback's no-fill failure (ads.AdLoader).
 */
public abstract class a_2 extends InterstitialAdHandle {
    public static void a(Context context, String adUnitId, AdRequest request, AdLoadListener callback) {
        ads.AdLoader.load(context, adUnitId, request, callback);
    }

    public void b(FullScreenContentCallback callback) {
        setCallback(callback);
    }

    public void c(Activity activity) {
        show(activity);
    }
}

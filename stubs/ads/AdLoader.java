package ads;

import adload.AdLoadListener;

import adsdk.AdLoadError;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

/**
 * AdMob's full-screen ad loading (InterstitialAd.load) under a short name, and the load of the
 * other full-screen stand-ins (d2.a_2, A2.T6_2). No ad service is reached: the callback hears, on
 * the main thread, that no ad was filled.
 */
public final class AdLoader {
    private AdLoader() {
    }

    public static void load(Context context, String adUnitId, AdRequest request, AdLoadListener callback) {
        // Unlike InterstitialAd.load, this skips its null-argument and main-thread checks.
        new Handler(Looper.getMainLooper()).post(() -> callback.onLoadFailed(AdLoadError.noFill()));
    }
}

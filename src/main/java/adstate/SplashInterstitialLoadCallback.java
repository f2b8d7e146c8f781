/*
 * Turns a load result into exactly one call on the splash callback: show or proceed. Each result
 * updates holder.ad before that call.
 */
package adstate;

import adload.AdLoadListener;

import adsdk.AdLoadError;

import android.util.Log;

import wrappers.SplashInterstitialCallback;

/** Load callback of the splash interstitial: keeps the ad in its holder and hands the result on. */
public final class SplashInterstitialLoadCallback extends AdLoadListener {
    public final SplashInterstitialHolder holder;
    public final SplashInterstitialCallback onAdResult;

    public SplashInterstitialLoadCallback(SplashInterstitialHolder holder, SplashInterstitialCallback onAdResult) {
        this.holder = holder;
        this.onAdResult = onAdResult;
    }

    @Override
    public void onLoaded(Object ad) {
        // holder.ad is stored before show runs, so the holder already has the ad during the
        // callback. A result of another type throws ClassCastException.
        holder.ad = (d2.a_2) ad;
        onAdResult.show(holder.ad);
    }

    @Override
    public void onLoadFailed(AdLoadError error) {
        // Drops any earlier ad, so holder.ad never outlives a failed load.
        holder.ad = null;
        Log.d("ORANGEE", "splash ad failed: " + error.message);
        onAdResult.proceed();
    }
}

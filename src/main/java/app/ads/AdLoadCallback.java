/*
 * Takes the result of an ad load for one of two targets. With an AppOpenAdManager, it stores the
 * loaded app-open ad and clears the manager's loading flag. With the int constructor, holder is
 * null and the result goes to the static AdsHelper.interstitialAlt, which is set to null on
 * failure.
 */
package app.ads;

import ads.bidding.AppOpenAdManager;

import adload.AdLoadListener;

import adsdk.AdLoadError;

import android.util.Log;

import app.ads2.AdsHelper;

import interstitial.InterstitialAdHandle;

public final class AdLoadCallback extends AdLoadListener {
    public final AppOpenAdManager holder;

    public AdLoadCallback(AppOpenAdManager holder) {
        this.holder = holder;
    }

    /** Loads AdsHelper.interstitialAlt, which the full-screen player shows (kind 1). */
    public AdLoadCallback(int kind) {
        // The kind argument is ignored. A null holder alone selects the static-field path in both
        // callbacks.
        this.holder = null;
    }

    @Override 
    public final void onLoadFailed(AdLoadError error) {
        if (this.holder == null) {
            AdsHelper.interstitialAlt = null;
            return;
        }
        // A failure clears the loading flag but leaves any previously stored appOpenAd in place.
        this.holder.isLoadingAd = false;
        Log.d("ELSASSSS", "onAdFailedToLoad: " + error.message);
    }

    @Override 
    public final void onLoaded(Object obj) {
        if (this.holder == null) {
            AdsHelper.interstitialAlt = (InterstitialAdHandle) obj;
            return;
        }
        // The loaded object must be an app-open ad or the cast throws.
        A2.T6_2 ad = (A2.T6_2) obj;
        holder.appOpenAd = ad;
        holder.isLoadingAd = false;
        Log.d("ELSASSSS", "onAdLoaded:///// ");
    }
}

package app.ads;

import ads.bidding.AdHolder;
import ads.bidding.FullScreenAd;

import adload.AdLoadListener;

import adsdk.AdLoadError;

import android.util.Log;

public final class AdLoadCallback extends AdLoadListener {
    public final AdHolder holder;

    public AdLoadCallback(AdHolder holder) {
        this.holder = holder;
    }

    @Override 
    public final void onLoadFailed(AdLoadError error) {
        // loading is cleared on both outcomes, so the holder never stays marked as loading.
        this.holder.loading = false;
        Log.d("ELSASSSS", "onAdFailedToLoad: " + error.message);
    }

    @Override 
    public final void onLoaded(Object obj) {
        // The loaded object must be a FullScreenAd or the cast throws.
        FullScreenAd ad = (FullScreenAd) obj;
        AdHolder holder = this.holder;
        holder.ad = ad;
        holder.loading = false;
        Log.d("ELSASSSS", "onAdLoaded:///// ");
    }
}

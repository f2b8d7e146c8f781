package com.google.android.gms.ads;

import adsdk.AdLoadError;
import adsdk.AdStateListener;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * Stand-in for AdMob's banner AdView (also its base view under the names S1.l_2, S1.j_2,
 * adsdk.BannerAdView and adsdk.AdView). No ad service is reached: every load ends, on the main
 * thread, in the listener's onLoadFailed with a no-fill error, and nothing is shown.
 */
public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdStateListener listener;

    public AdView(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * Reset freely here; AdMob's AdView throws when the ad unit ID is set twice.
     */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    /**
     * AdMob's AdView also throws when a second ad size is set.
     */
    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdStateListener listener) {
        this.listener = listener;
    }

    /** The listener that is set when the answer arrives hears of it, as with the real SDK. */
    public void loadAd(AdRequest request) {
        // AdMob's loadAd throws if the size or ad unit ID is unset; nothing is checked here.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onLoadFailed(AdLoadError.noFill());
            }
        });
    }
}

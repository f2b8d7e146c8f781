package adsdk;

import android.content.Context;

/** AdMob's base ad view under a short name: the banner stand-in com.google.android.gms.ads.AdView. */
public class BannerAdView extends com.google.android.gms.ads.AdView {
    public BannerAdView(Context context) {
        super(context);
    }
}

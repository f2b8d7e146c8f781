package adsdk;

import android.content.Context;

/** AdMob's AdView under a short name: the banner stand-in com.google.android.gms.ads.AdView. */
public class AdView extends BannerAdView {
    public AdView(Context context) {
        super(context);
    }
}

package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for AdMob's AdSize: a banner's width and height in dp. */
public class AdSize {
    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** An anchored adaptive banner: the given width, and a height of about a tenth of it (50 to 90 dp). */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // The context is ignored here; AdMob sizes the banner from the device's screen.
        return new AdSize(width, Math.max(50, Math.min(90, width / 10)));
    }
}

package adsdk;

import com.google.android.gms.ads.AdRequest;

/** AdMob's AdRequest.Builder under a minified name (the int is the minifier's constructor tag). */
public class AdRequestBuilder extends AdRequest.Builder {
    public AdRequestBuilder(int unused) {
    }
}

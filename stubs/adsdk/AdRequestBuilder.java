package adsdk;

import com.google.android.gms.ads.AdRequest;

/** AdMob's AdRequest.Builder under a short name (the int is a constructor tag). */
public class AdRequestBuilder extends AdRequest.Builder {
    public AdRequestBuilder(int unused) {
    }
}

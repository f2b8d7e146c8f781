package S1;

import com.google.android.gms.ads.AdRequest;

import android.content.Context;

/** AdMob's base ad view under a short name (a(request) is loadAd): the banner stand-in. */
public class l_2 extends com.google.android.gms.ads.AdView {
    public l_2(Context context) {
        super(context);
    }

    public void a(AdRequest request) {
        loadAd(request);
    }
}

package S1;

import com.google.android.gms.ads.AdRequest;

/** AdMob's AdRequest.Builder under a minified name (the int is the minifier's constructor tag). */
public class f_2 extends AdRequest.Builder {
    public f_2(int unused) {
    }
}

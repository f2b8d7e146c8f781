package T1;

import com.google.android.gms.ads.AdRequest;

/** AdMob's AdRequest.Builder under a minified name (the int is the minifier's constructor tag). */
public class a_2 extends AdRequest.Builder {
    public a_2(int unused) {
    }
}

package S1;

import com.google.android.gms.ads.AdRequest;

/** AdMob's AdRequest.Builder under a short name (the int is a constructor tag). */
public class f_2 extends AdRequest.Builder {
    public f_2(int unused) {
    }
}

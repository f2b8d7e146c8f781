package T1;

import com.google.android.gms.ads.AdRequest;

/** AdMob's AdRequest.Builder under a short name (the int is a constructor tag). */
public class a_2 extends AdRequest.Builder {
    public a_2(int unused) {
    }
}

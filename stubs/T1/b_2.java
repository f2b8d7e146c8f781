package T1;

import com.google.android.gms.ads.AdRequest;

/** AdMob's AdRequest under a short name, built from its builder. */
public class b_2 extends AdRequest {
    public b_2(AdRequest.Builder builder) {
        super(builder);
    }
}

package S1;

import com.google.android.gms.ads.AdRequest;

/** AdMob's AdRequest under a short name, built from its builder. */
public class g_2 extends AdRequest {
    public g_2(AdRequest.Builder builder) {
        super(builder);
    }
}

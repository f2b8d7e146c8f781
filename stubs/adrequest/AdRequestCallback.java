package adrequest;

import com.google.android.gms.ads.AdRequest;

/** AdMob's AdRequest under a short name, built from its builder. */
public class AdRequestCallback extends AdRequest {
    public AdRequestCallback(AdRequest.Builder builder) {
        super(builder);
    }
}

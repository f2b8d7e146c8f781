package A2;

import com.google.android.gms.ads.mediation.MediationInterstitialListener;

/** AdMob's mediation interstitial listener under a short name; b is its remote event target (Rb). */
public class ns implements MediationInterstitialListener {
    public Object b;
}

package com.google.android.gms.ads.mediation;

/** Stand-in for AdMob's mediation interstitial listener type; no mediation runs here. */
public interface MediationInterstitialListener {
}

package com.google.ads.mediation;

/** Stand-in for AdMob's mediation adapter base type; no mediation runs here. */
public abstract class AbstractAdViewAdapter {
}

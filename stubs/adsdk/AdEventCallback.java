package adsdk;

/** An AdMob SDK event callback under a short name; the stand-ins raise no such event. */
public abstract class AdEventCallback {
    public void onEvent() {
    }
}

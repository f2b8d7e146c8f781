package adsdk;

/** AdMob's AdListener (banner events) under a short name; each event does nothing unless overridden. */
public abstract class AdStateListener {
    public void onClicked() {
    }

    public void onClosed() {
    }

    public void onImpression() {
    }

    public void onOpened() {
    }

    public void onLoaded() {
    }

    public void onLoadFailed(AdLoadError error) {
    }
}

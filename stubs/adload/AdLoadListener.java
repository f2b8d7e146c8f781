package adload;

import adsdk.AdLoadError;

/** AdMob's full-screen AdLoadCallback under a short name: the loaded ad, or the load's error. */
public abstract class AdLoadListener {
    public void onLoaded(Object ad) {
    }

    public void onLoadFailed(AdLoadError error) {
    }
}

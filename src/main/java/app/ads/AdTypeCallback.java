/*
 * Ad event callback that records an ad type number but ignores every event. Its three private
 * helpers have empty bodies.
 */
package app.ads;

import adsdk.AdEventCallback;

public final class AdTypeCallback extends AdEventCallback {
    public final int adType;

    public AdTypeCallback(int i) {
        super();
        this.adType = i;
    }

    private final void releaseResources() {
    }

    private final void clearListeners() {
    }

    private final void resetState() {
    }

    @Override
    public final void onEvent() {
        // No action for any ad type.
    }
}

/*
 * Handles show, dismiss and show-failure events for full-screen ads. For kind 0, a dismissal or
 * failure clears the AppOpenAdManager's stored ad and showing flag. For kind 1, a show sets the
 * static FullScreenAdManager.isShowingAd, and a dismissal clears the manager's current ad and that
 * flag. In kind 1, both dismissal and failure call finish(true) on the content wrapper when one is
 * present.
 */
package app.ads;

import ads.bidding.AppOpenAdManager;

import adfullscreen.FullScreenContentListener;

import admanager.FullScreenAdManager;

import content.ContentInfoWrapper;

import android.util.Log;

/**
 * The constructor picks the kind. Kind 0 tracks an AppOpenAdManager. Kind 1 tracks a
 * FullScreenAdManager and an optional ContentInfoWrapper.
 */
public final class FullScreenCallback extends FullScreenContentListener {
    public final int kind;
    public final Object owner;
    public final Object target;

    /**
     * The holder is stored in target, but no kind 0 branch reads it.
     */
    public FullScreenCallback(AppOpenAdManager slot, app.callbacks.AppOpenAdDoneListener holder) {
        super();
        this.kind = 0;
        this.owner = slot;
        this.target = holder;
    }

    private final void reset() {
    }

    @Override 
    public final void onDismissed() {
        switch (this.kind) {
            case 0:
                AppOpenAdManager slot = (AppOpenAdManager) this.owner;
                slot.appOpenAd = null;
                slot.isShowingAd = false;
                Log.d("ELSASSSS", "onAdDismissedFullScreenContent:111111111 ");
                return;
            // The default branch covers kind 1. Note that isShowingAd is static, so it is shared
            // by all FullScreenAdManager instances.
            default:
                ((FullScreenAdManager) this.target).currentAd = null;
                FullScreenAdManager.isShowingAd = false;
                ContentInfoWrapper info = (ContentInfoWrapper) this.owner;
                if (info != null) {
                    info.finish(true);
                }
                return;
        }
    }

    @Override 
    public final void onShowFailed(aderror.AdShowError error) {
        switch (this.kind) {
            case 0:
                AppOpenAdManager slot = (AppOpenAdManager) this.owner;
                slot.appOpenAd = null;
                slot.isShowingAd = false;
                Log.d("ELSASSSS", "onAdFailedToShowFullScreenContent: " + error.message);
                return;
            // On a failed show, kind 1 leaves currentAd and isShowingAd unchanged and only
            // finishes the wrapper.
            default:
                ContentInfoWrapper info = (ContentInfoWrapper) this.owner;
                if (info != null) {
                    info.finish(true);
                }
                return;
        }
    }

    @Override 
    public final void onShowed() {
        switch (this.kind) {
            case 0:
                // Kind 0 takes no action when the ad appears.
                break;
            default:
                FullScreenAdManager.isShowingAd = true;
        }
    }

    public FullScreenCallback(FullScreenAdManager manager, ContentInfoWrapper contentInfoWrapper) {
        super();
        this.kind = 1;
        this.target = manager;
        // The wrapper may be null, and both the dismiss and failure branches check for that before
        // calling finish.
        this.owner = contentInfoWrapper;
    }
}

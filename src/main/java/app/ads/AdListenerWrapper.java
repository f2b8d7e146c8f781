/*
 * Reacts to ad SDK state events in one of two ways, chosen by the constructor used. The three-view
 * constructor takes a mode from 0 to 4 and stores a FrameLayout, a ViewGroup and a RelativeLayout
 * in the lock, listener and ad fields. In those modes a load hides the FrameLayout, and a failure
 * hides all three views. The ConfigLoader constructor sets mode 5, which handles a load or failure
 * in three steps: it fetches a remote status, passes it to the loader's playback controller, then
 * forwards the event to whatever delegate is in listener, read under lock. Click, close, open and
 * impression events only forward in mode 5.
 */
package app.ads;

import ads.bidding.ConfigLoader;

import adlog.AdLog;

import adplayback.PlaybackController;

import adremote.RemoteAdService;
import adremote.RemoteStatus;

import adsdk.AdLoadError;
import adsdk.AdStateListener;

import android.os.RemoteException;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

public final class AdListenerWrapper extends AdStateListener {
    // Modes 0-4 hide the ad views; mode 5 forwards events to the listener under the lock.
    public final int mode;
    /**
     * Holds the RelativeLayout in view modes and the ConfigLoader in mode 5, so every read casts
     * it according to mode.
     */
    public final Object ad;
    /**
     * This is the ViewGroup in view modes. In mode 5 it starts null and holds the AdStateListener
     * delegate once assigned, and every mode 5 read of it happens inside synchronized(lock).
     */
    public Object listener;
    /**
     * This is the FrameLayout in view modes, where no callback synchronizes on it. In mode 5 it is
     * a private Object that guards listener.
     */
    public final Object lock;

    public AdListenerWrapper(FrameLayout frameLayout, ViewGroup viewGroup, RelativeLayout relativeLayout, int mode) {
        this.mode = mode;
        this.lock = frameLayout;
        this.listener = viewGroup;
        this.ad = relativeLayout;
    }

    private final void onStartA() {
    }

    private final void onStartD() {
    }

    private final void onStartE() {
    }

    private final void onStartF() {
    }

    private final void onStartG() {
    }

    private final void onStartK() {
    }

    private final void onStartM() {
    }

    private final void onStartN() {
    }

    private final void onStartO() {
    }

    private final void onStartP() {
    }

    private final void onStartQ() {
    }

    private final void onStartT() {
    }

    private final void onStartU() {
    }

    private final void onStartV() {
    }

    private final void onStartX() {
    }

    @Override 
    public final void onClicked() {
        // Modes 0 to 4 return with no effect. The default branch reads the delegate under lock and
        // skips the call when none has been set.
        switch (this.mode) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                return;
            default:
                synchronized (this.lock) {
                    AdStateListener delegate = (AdStateListener) this.listener;
                    if (delegate != null) {
                        delegate.onClicked();
                    }
                }
                return;
        }
    }

    @Override 
    public final void onClosed() {
        switch (this.mode) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                return;
            default:
                synchronized (this.lock) {
                    AdStateListener delegate = (AdStateListener) this.listener;
                    if (delegate != null) {
                        delegate.onClosed();
                    }
                }
                return;
        }
    }

    @Override 
    public void onImpression() {
        // Only an exact mode of 5 forwards here, unlike the default branches of the other
        // callbacks. The fall-through into the empty default does nothing.
        switch (this.mode) {
            case 5:
                synchronized (this.lock) {
                    AdStateListener delegate = (AdStateListener) this.listener;
                    if (delegate != null) {
                        delegate.onImpression();
                    }
                }
            default:
        }
    }

    @Override 
    public final void onOpened() {
        switch (this.mode) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                return;
            default:
                synchronized (this.lock) {
                    AdStateListener delegate = (AdStateListener) this.listener;
                    if (delegate != null) {
                        delegate.onOpened();
                    }
                }
                return;
        }
    }

    /**
     * Mode 5 sends every event to the default branches, and listener stays null until assigned.
     * Events that arrive before that only refresh the controller or are dropped.
     */
    public AdListenerWrapper(ConfigLoader configLoader) {
        this.mode = 5;
        this.ad = configLoader;
        this.lock = new Object();
    }

    @Override
    public final void onLoaded() {
        // Modes 0 and 1 log before hiding the FrameLayout, while modes 2 to 4 hide it silently. A
        // setVisibility value of 8 is View.GONE, so the view also gives up its layout space.
        switch (this.mode) {
            case 0:
                Log.d("RONUUU11", "onAdLoaded: ----");
                ((FrameLayout) this.lock).setVisibility(8);
                return;
            case 1:
                Log.d("RONUUU11", "onAdLoaded: ----");
                ((FrameLayout) this.lock).setVisibility(8);
                return;
            case 2:
                ((FrameLayout) this.lock).setVisibility(8);
                return;
            case 3:
                ((FrameLayout) this.lock).setVisibility(8);
                return;
            case 4:
                ((FrameLayout) this.lock).setVisibility(8);
                return;
            default:
                ConfigLoader configLoader = (ConfigLoader) this.ad;
                PlaybackController controller = (PlaybackController) configLoader.controller;
                RemoteAdService service = (RemoteAdService) configLoader.service;
                // The status stays null when there is no service or the remote call throws
                // RemoteException. The exception is logged and swallowed, so the controller update
                // and the delegate call still run.
                RemoteStatus status = null;
                if (service != null) {
                    try {
                        status = service.fetchStatus();
                    } catch (RemoteException e) {
                        AdLog.error("#007 Could not call remote method.", e);
                    }
                }
                // The controller update runs before the delegate is told, and outside the lock, so
                // the delegate sees the refreshed state.
                controller.update(status);
                synchronized (this.lock) {
                    AdStateListener delegate = (AdStateListener) this.listener;
                    if (delegate != null) {
                        delegate.onLoaded();
                    }
                }
                return;
        }
    }

    @Override
    public final void onLoadFailed(AdLoadError error) {
        // Every view mode hides all three views. Modes 0 and 1 log a fixed debug line, while modes
        // 2 to 4 log the error's description, cast to String, at error level after hiding.
        switch (this.mode) {
            case 0:
                Log.d("RONUUU11", "onAdFailedToLoad: --");
                ((FrameLayout) this.lock).setVisibility(8);
                ((ViewGroup) this.listener).setVisibility(8);
                ((RelativeLayout) this.ad).setVisibility(8);
                return;
            case 1:
                Log.d("RONUUU11", "onAdFailedToLoad: --");
                ((FrameLayout) this.lock).setVisibility(8);
                ((ViewGroup) this.listener).setVisibility(8);
                ((RelativeLayout) this.ad).setVisibility(8);
                return;
            case 2:
                ((FrameLayout) this.lock).setVisibility(8);
                ((ViewGroup) this.listener).setVisibility(8);
                ((RelativeLayout) this.ad).setVisibility(8);
                Log.e("ELSAII", "onAdFailedToLoad: " + ((String) error.description));
                return;
            case 3:
                ((FrameLayout) this.lock).setVisibility(8);
                ((ViewGroup) this.listener).setVisibility(8);
                ((RelativeLayout) this.ad).setVisibility(8);
                Log.e("ELSAII", "onAdFailedToLoad: " + ((String) error.description));
                return;
            case 4:
                ((FrameLayout) this.lock).setVisibility(8);
                ((ViewGroup) this.listener).setVisibility(8);
                ((RelativeLayout) this.ad).setVisibility(8);
                Log.e("ELSAII", "onAdFailedToLoad: " + ((String) error.description));
                return;
            default:
                ConfigLoader configLoader = (ConfigLoader) this.ad;
                PlaybackController controller = (PlaybackController) configLoader.controller;
                RemoteAdService service = (RemoteAdService) configLoader.service;
                RemoteStatus status = null;
                if (service != null) {
                    try {
                        status = service.fetchStatus();
                    } catch (RemoteException e) {
                        AdLog.error("#007 Could not call remote method.", e);
                    }
                }
                // Same status refresh as in onLoaded, after which the delegate receives the
                // original error object.
                controller.update(status);
                synchronized (this.lock) {
                    AdStateListener delegate = (AdStateListener) this.listener;
                    if (delegate != null) {
                        delegate.onLoadFailed(error);
                    }
                }
                return;
        }
    }
}

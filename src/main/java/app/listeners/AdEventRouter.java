/*
 * Routes full-screen ad callbacks to one of four screens, picked by an int code set at
 * construction. Codes 0, 1 and 2 pair with an audio activity, a listen fragment and a record
 * fragment. Any other code goes to a mediation path. Dismissal posts a task to the UI thread. A
 * failure to show clears the cached ad reference and, for codes 0 and 2, leaves the current
 * screen. Showing clears that reference as well. The mediation branch calls into the wrapped
 * object and logs any remote error instead of throwing it.
 */
package app.listeners;

import A2.Rb;
import A2.ns;

import android.content.Intent;
import android.os.RemoteException;

import app.actions.UiAction;
import app.ads2.AdsHelper;
import app.recording.ListenFragment;
import app.recording.RecordFragment;
import app.recording.ViewUpdateTask;
import app.tasks.PostedTask;

import c2.i_2;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.google.android.gms.common.internal.Preconditions;
import com.evvatec.audiorecorderapp.Activitys.FullScreenAudioView;
import com.evvatec.audiorecorderapp.Activitys.MainActivity;

public final class AdEventRouter extends FullScreenContentCallback {
    /**
     * Selects the branch in every callback: 0 means target is a FullScreenAudioView, 1 a
     * ListenFragment, 2 a RecordFragment, and any other value an ns.
     */
    public final int type;
    public final Object target;

    @Override
    public final void onAdDismissedFullScreenContent() {
        // For codes 1 and 2, requireActivity throws IllegalStateException if the fragment is no
        // longer attached when the ad closes.
        switch (this.type) {
            case 0:
                ((FullScreenAudioView) this.target).runOnUiThread(new PostedTask(14, (Object) (FullScreenAudioView)this.target));
                return;
            case 1:
                ((ListenFragment) this.target).requireActivity().runOnUiThread(new UiAction(2));
                return;
            case 2:
                RecordFragment recordFragment = (RecordFragment) this.target;
            recordFragment.requireActivity().runOnUiThread(new ViewUpdateTask(recordFragment, 2));
                return;
            default:
                // Type 3 forwards to the mediation interstitial listener
                ns nsVar = (ns) this.target;
                // Throws unless on the main thread. The remote call below is wrapped so a
                // RemoteException is logged rather than thrown out of the ad callback.
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                    i_2.d("Adapter called onAdClosed.");
                    try {
                        ((Rb) nsVar.b).c();
                    } catch (RemoteException e) {
                    i_2.k("#007 Could not call remote method.", e);
                    }
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        switch (this.type) {
            case 0:
                // Clears the cached ad first, then stops playback and opens MainActivity. finish()
                // comes last so this activity leaves the back stack after the new one starts.
                AdsHelper.interstitialAlt = null;
                ((FullScreenAudioView) this.target).stopPlayback();
                ((FullScreenAudioView) this.target).startActivity(new Intent((FullScreenAudioView)this.target, MainActivity.class));
                ((FullScreenAudioView) this.target).finish();
                return;
            case 1:
                // Codes 1 and 2 share the homeInterstitial field; only code 2 also moves on to the
                // listen screen.
                AdsHelper.homeInterstitial = null;
                return;
            case 2:
                AdsHelper.homeInterstitial = null;
                RecordFragment recordFragment = (RecordFragment) this.target;
                recordFragment.navigateToListenFragment();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.type) {
            case 0:
                // Drops the cached ad as soon as it is on screen, so a later lookup of that field
                // finds null.
                AdsHelper.interstitialAlt = null;
                return;
            case 1:
                AdsHelper.homeInterstitial = null;
                return;
            case 2:
                AdsHelper.homeInterstitial = null;
                return;
            default:
                ns nsVar = (ns) this.target;
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                    i_2.d("Adapter called onAdOpened.");
                    try {
                        ((Rb) nsVar.b).q2();
                    } catch (RemoteException e) {
                    i_2.k("#007 Could not call remote method.", e);
                    }
                return;
        }
    }

    public AdEventRouter(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Sets code 3, which falls to the default branches. The adapter argument is not kept.
     */
    public AdEventRouter(AbstractAdViewAdapter adapter, MediationInterstitialListener listener) {
        this.type = 3;
        this.target = listener;
    }
}

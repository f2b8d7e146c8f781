/*
 * Runs one view action chosen by mode. Modes 0 and 1 both show the fragment's paused label. Every
 * other value resets the shared launch counter, drops the cached interstitial ad and navigates to
 * the listen fragment.
 */
package app.recording;

import ads.bidding.RecordingBinding;

import app.ads2.AdsHelper;

import android.view.View;
import android.widget.TextView;

import com.evvatec.audiorecorderapp.Activitys.MainActivity;

public final class ViewUpdateTask implements Runnable {
    public final int mode;
    public final RecordFragment fragment;

    public ViewUpdateTask(RecordFragment recordFragment, int mode) {
        this.mode = mode;
        this.fragment = recordFragment;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                RecordingBinding binding = this.fragment.binding;
                ((TextView) binding.tvPausedLabel).setVisibility(View.VISIBLE);
                return;
            }
            case 1: {
                RecordingBinding binding = this.fragment.binding;
                ((TextView) binding.tvPausedLabel).setVisibility(View.VISIBLE);
                return;
            }
            default:
                // Resetting to 0 lets the save paths reach the interstitial threshold again, since
                // they compare with equality.
                MainActivity.sLaunchCount = 0;
                AdsHelper.interstitialAd = null;
                this.fragment.navigateToListenFragment();
                return;
        }
    }
}

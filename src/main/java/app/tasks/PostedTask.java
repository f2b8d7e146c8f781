/*
 * A Runnable with a mode switch: the constructor stores the mode and its target, and run casts the
 * target to the type for that mode. Unlisted modes do nothing.
 */
package app.tasks;

import android.content.Intent;

import app.ads2.AdsHelper;
import app.audio.SoundLoadThread;

import com.evvatec.audiorecorderapp.Activitys.FullScreenAudioView;
import com.evvatec.audiorecorderapp.Activitys.MainActivity;

/**
 * Work posted to the main thread; the mode says whose. 14: the player's interstitial closed
 * (AdEventRouter type 0): back to MainActivity. 18: the trimmer's file finished loading
 * (SoundLoadThread): the trimmer shows it.
 */
public final class PostedTask implements Runnable {
    public final int mode;
    public final Object target;

    public PostedTask(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void run() {
        switch (mode) {
            case 14: {
                FullScreenAudioView activity = (FullScreenAudioView) target;
                // The static ad reference is dropped before leaving the player.
                AdsHelper.interstitialAlt = null;
                activity.startActivity(new Intent(activity, MainActivity.class));
                // Finishing after starting MainActivity removes the player from the back stack.
                activity.finish();
                return;
            }
            // The trimmer fragment is reached through the thread object's field.
            case 18:
                ((SoundLoadThread) target).fragment.finishLoading();
                return;
            default:
                return;
        }
    }
}

/*
 * Routes a MediaPlayer completion event to one of two screens, chosen by the kind fixed at
 * construction: a FullScreenAudioView is told to stop playback, and any other kind hands the event
 * to a TrimmerFragment.
 */
package app.listeners;

import android.media.MediaPlayer;

import app.audio.TrimmerFragment;
import com.evvatec.audiorecorderapp.Activitys.FullScreenAudioView;

/**
 * Kind 0 expects a FullScreenAudioView target. Any other kind expects the TrimmerFragment. Neither
 * branch uses the player argument.
 */
public final class AudioCompletionListener implements MediaPlayer.OnCompletionListener {

    private final int kind;
    private final Object target;

    public AudioCompletionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        switch (kind) {
            case 0:
                int ZERO_VALUE = FullScreenAudioView.ZERO_VALUE;
                // The cast throws ClassCastException if target is not a FullScreenAudioView, so
                // the kind and target given to the constructor must agree.
                FullScreenAudioView playeractivity = (FullScreenAudioView) target;
                playeractivity.stopPlayback();
                break;
            default:
                TrimmerFragment controller = (TrimmerFragment) target;
                controller.onPlaybackCompleted();
                break;
        }
    }
}

/*
 * Reports a MediaPlayer error on the full-screen player as a short toast carrying only the what
 * code, so what=1 shows "Media error: 1".
 */
package app.listeners;

import android.media.MediaPlayer;
import android.widget.Toast;

import com.evvatec.audiorecorderapp.Activitys.FullScreenAudioView;

public final class AudioErrorListener implements MediaPlayer.OnErrorListener {

    private final FullScreenAudioView activity;

    public AudioErrorListener(FullScreenAudioView activity) {
        this.activity = activity;
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        String error_message = "Media error: " + what;
        int ZERO_VALUE = FullScreenAudioView.ZERO_VALUE;
        Toast.makeText(activity, error_message, Toast.LENGTH_SHORT).show();
        // Returning true marks the error as handled, so MediaPlayer does not go on to call its
        // completion listener.
        return true;
    }
}

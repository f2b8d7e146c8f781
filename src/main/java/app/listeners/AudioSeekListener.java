/*
 * Seeks the open MediaPlayer when the user drags the audio seek bar, and shows the new position as
 * formatted time.
 */
package app.listeners;

import com.evvatec.audiorecorderapp.Activitys.FullScreenAudioView;

public final class AudioSeekListener implements android.widget.SeekBar.OnSeekBarChangeListener {
    public final FullScreenAudioView activity;

    public AudioSeekListener(FullScreenAudioView fullScreenAudioView) {
        this.activity = fullScreenAudioView;
    }

    @Override
    public void onStartTrackingTouch(android.widget.SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(android.widget.SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(android.widget.SeekBar seekBar, int progress, boolean fromUser) {
        // Progress set from code has fromUser false and is ignored. The same value goes to seekTo,
        // which takes milliseconds, and to formatTime.
        if (fromUser && this.activity.mediaPlayer != null) {
            this.activity.mediaPlayer.seekTo(progress);
            this.activity.getBinding().currentTimeText.setText(FullScreenAudioView.formatTime(progress));
        }
    }
}

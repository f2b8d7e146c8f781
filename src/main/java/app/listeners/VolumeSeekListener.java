/*
 * Maps the volume seek bar to player volume and saves the value.
 */
package app.listeners;

import android.content.SharedPreferences;

import com.evvatec.audiorecorderapp.Activitys.FullScreenAudioView;

public final class VolumeSeekListener implements android.widget.SeekBar.OnSeekBarChangeListener {
    public final FullScreenAudioView activity;
    public final SharedPreferences prefs;

    public VolumeSeekListener(FullScreenAudioView fullScreenAudioView, SharedPreferences sharedPreferences) {
        this.activity = fullScreenAudioView;
        this.prefs = sharedPreferences;
    }

    @Override
    public void onStartTrackingTouch(android.widget.SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(android.widget.SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(android.widget.SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is scaled to a 0.0–1.0 gain, so 50 gives 0.5f; the same gain is used for the
        // left and right channels.
        float volume = ((float) progress) / 100.0f;
        if (this.activity.mediaPlayer != null) {
            this.activity.mediaPlayer.setVolume(volume, volume);
        }
        // Saved under "audio_volume" even when no player exists and whether or not the user moved
        // the bar. apply writes asynchronously.
        this.prefs.edit().putFloat("audio_volume", volume).apply();
    }
}

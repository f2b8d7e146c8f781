/*
 * Starts playback once a MediaPlayer finishes preparing for the full-screen player, and puts the
 * screen into its playing state. It applies the saved volume and speed to the stored player and
 * starts it. It then sets up the visualizer and stores the results of two x_2.k calls, built with
 * an AmplitudeSampler on the IO dispatcher and a VisualizerUpdater on the main dispatcher, in
 * progressJob and waveJob. Finally it sets the pause icon, the duration text and the seek bar
 * range. Any exception in these steps is printed and shown as a short toast instead of being
 * thrown on.
 */
package app.listeners;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import app.ads2.AdsHelper;
import databinding.FullScreenBinding;
import com.evvatec.audiorecorderapp.Activitys.FullScreenAudioView;
import com.evvatec.audiorecorderapp.R;
import kotlin.text.StringsKt;
import m9.x_2;
import kotlinx.coroutines.Dispatchers;

public final class AudioPreparedListener implements MediaPlayer.OnPreparedListener {

    private final FullScreenAudioView activity;
    private final MediaPlayer player;

    public AudioPreparedListener(FullScreenAudioView activity, MediaPlayer player) {
        this.activity = activity;
        this.player = player;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        int ZERO_VALUE = FullScreenAudioView.ZERO_VALUE;
        try {
            // Volume defaults to 1.0 when audio_prefs has no audio_volume entry, and the same
            // value is given to both the left and right channels.
            float playbackVolume = activity.getSharedPreferences("audio_prefs", Context.MODE_PRIVATE).getFloat("audio_volume", 1.0f);
            player.setVolume(playbackVolume, playbackVolume);
            String speedText = AdsHelper.getSpeed(activity);
            String speedString = speedText;
            String cleanedSpeed = speedString;
            String str = "x";
            String replacement = "";
            String toReplace = str;
            String targetStr = cleanedSpeed;
            String replacementStr = replacement;
            // Speed is stored as text such as "1.5x". Removing the x leaves "1.5", which parses to
            // 1.5f. Text that does not parse falls back to normal speed, 1.0f.
            String replaced = StringsKt.replace(targetStr, toReplace, replacementStr, false);
            Float parsedSpeed = StringsKt.toFloatOrNull(replaced);
            float targetSpeed = parsedSpeed != null ? parsedSpeed.floatValue() : 1.0f;
            // The speed is set before start(), so playback begins at the chosen rate rather than
            // switching after it has started.
            PlaybackParams params = player.getPlaybackParams().setSpeed(targetSpeed);
            player.setPlaybackParams(params);
            player.start();
            activity.setupVisualizer();
            activity.progressJob = x_2.k(x_2.a(Dispatchers.getIO()), null, new AmplitudeSampler(activity, null), 3);
            activity.waveJob = x_2.k(x_2.a(Dispatchers.getMain()), null, new VisualizerUpdater(activity, null), 3);
            activity.isPlaying = true;
            FullScreenBinding binding = activity.getBinding();
            binding.playPauseButton.setImageResource(R.drawable.pausebutton);
            // getDuration is in milliseconds, so the seek bar range is measured in milliseconds
            // too.
            int duration = player.getDuration();
            String formattedDuration = FullScreenAudioView.formatTime(duration);
            binding = activity.getBinding();
            TextView endText = binding.durationText;
            endText.setText(formattedDuration);
            binding = activity.getBinding();
            SeekBar seekBar = binding.seekBar;
            seekBar.setMax(duration);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, "Playback error", Toast.LENGTH_SHORT).show();
        }
    }
}

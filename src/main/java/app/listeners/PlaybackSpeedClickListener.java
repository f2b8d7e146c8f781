/*
 * Applies one of four playback speeds chosen from a popup on the full-screen player. The index
 * fixed at construction picks 0.5x, 1x, 1.5x, or 2x for any other index. Each branch sets the
 * label and saves the text through AdsHelper.setSpeed. It then reads the text back, strips the x
 * and parses it, sets that speed on the activity's current MediaPlayer if one exists, and closes
 * the popup. AudioPreparedListener reads the same saved text when a file starts, so the choice
 * also applies to later playback.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.PopupWindow;

import app.ads2.AdsHelper;
import databinding.FullScreenBinding;
import com.evvatec.audiorecorderapp.Activitys.FullScreenAudioView;
import kotlin.text.StringsKt;

public final class PlaybackSpeedClickListener implements View.OnClickListener {

    /**
     * This is an option index, not a speed. Any value other than 0 to 2 selects 2x.
     */
    private final int index;
    private final FullScreenAudioView activity;
    private final PopupWindow popup;

    public PlaybackSpeedClickListener(FullScreenAudioView activity, PopupWindow popup, int index) {
        this.index = index;
        this.activity = activity;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        switch (index) {
            case 0:
                int ZERO_VALUE = FullScreenAudioView.ZERO_VALUE;
                FullScreenBinding binding = activity.getBinding();
                binding.speedLabel.setText("0.5x");
                // The speed applied below comes from reading the stored value back rather than
                // from the literal, so the saved speed and the playing speed stay the same.
                AdsHelper.setSpeed(activity, "0.5x");
                String speedText = AdsHelper.getSpeed(activity);
                String speedString = speedText;
                String cleanedSpeed = speedString;
                String str = "x";
                String replacement = "";
                String oldValue = str;
                String targetString = cleanedSpeed;
                String replacementString = replacement;
                String newValue = replacementString;
                // "0.5x" becomes "0.5" and parses to 0.5f. If the stored text fails to parse, the
                // speed falls back to 1.0f.
                String replaced = StringsKt.replace(targetString, oldValue, newValue, false);
                String replacedString = replaced;
                String finalSpeedString = replacedString;
                Float parsedSpeed = StringsKt.toFloatOrNull(finalSpeedString);
                float speed = parsedSpeed != null ? parsedSpeed.floatValue() : 1.0f;
                MediaPlayer player = activity.mediaPlayer;
                // A null player means nothing is loaded. The speed is still saved, and
                // AudioPreparedListener applies it when the next file starts.
                if (player != null) player.setPlaybackParams(player.getPlaybackParams().setSpeed(speed));
                // The popup is dismissed whether or not a player exists.
                popup.dismiss();
                break;
            case 1:
                int ZERO_VALUE2 = FullScreenAudioView.ZERO_VALUE;
                FullScreenBinding binding2 = activity.getBinding();
                binding2.speedLabel.setText("1x");
                AdsHelper.setSpeed(activity, "1x");
                String speedText2 = AdsHelper.getSpeed(activity);
                String speedString2 = speedText2;
                String cleanedSpeed2 = speedString2;
                String str2 = "x";
                String replacement2 = "";
                String oldValue2 = str2;
                String targetString2 = cleanedSpeed2;
                String replacementString2 = replacement2;
                String newValue2 = replacementString2;
                // "1x" becomes "1" and parses to 1.0f, the same value as the parse fallback.
                String replaced2 = StringsKt.replace(targetString2, oldValue2, newValue2, false);
                String replacedString2 = replaced2;
                String finalSpeedString2 = replacedString2;
                Float parsedSpeed2 = StringsKt.toFloatOrNull(finalSpeedString2);
                float speed2 = parsedSpeed2 != null ? parsedSpeed2.floatValue() : 1.0f;
                MediaPlayer player2 = activity.mediaPlayer;
                if (player2 != null) player2.setPlaybackParams(player2.getPlaybackParams().setSpeed(speed2));
                popup.dismiss();
                break;
            case 2:
                int ZERO_VALUE3 = FullScreenAudioView.ZERO_VALUE;
                FullScreenBinding binding3 = activity.getBinding();
                binding3.speedLabel.setText("1.5x");
                AdsHelper.setSpeed(activity, "1.5x");
                String speedText3 = AdsHelper.getSpeed(activity);
                String speedString3 = speedText3;
                String cleanedSpeed3 = speedString3;
                String str3 = "x";
                String replacement3 = "";
                String oldValue3 = str3;
                String targetString3 = cleanedSpeed3;
                String replacementString3 = replacement3;
                String newValue3 = replacementString3;
                // "1.5x" becomes "1.5" and parses to 1.5f.
                String replaced3 = StringsKt.replace(targetString3, oldValue3, newValue3, false);
                String replacedString3 = replaced3;
                String finalSpeedString3 = replacedString3;
                Float parsedSpeed3 = StringsKt.toFloatOrNull(finalSpeedString3);
                float speed3 = parsedSpeed3 != null ? parsedSpeed3.floatValue() : 1.0f;
                MediaPlayer player3 = activity.mediaPlayer;
                if (player3 != null) player3.setPlaybackParams(player3.getPlaybackParams().setSpeed(speed3));
                popup.dismiss();
                break;
            default:
                // This branch handles index 3 and any other value.
                int ZERO_VALUE4 = FullScreenAudioView.ZERO_VALUE;
                FullScreenBinding binding4 = activity.getBinding();
                binding4.speedLabel.setText("2x");
                AdsHelper.setSpeed(activity, "2x");
                String speedText4 = AdsHelper.getSpeed(activity);
                String speedString4 = speedText4;
                String cleanedSpeed4 = speedString4;
                String str4 = "x";
                String replacement4 = "";
                String oldValue4 = str4;
                String targetString4 = cleanedSpeed4;
                String replacementString4 = replacement4;
                String newValue4 = replacementString4;
                // "2x" becomes "2" and parses to 2.0f.
                String replaced4 = StringsKt.replace(targetString4, oldValue4, newValue4, false);
                String replacedString4 = replaced4;
                String finalSpeedString4 = replacedString4;
                Float parsedSpeed4 = StringsKt.toFloatOrNull(finalSpeedString4);
                float speed4 = parsedSpeed4 != null ? parsedSpeed4.floatValue() : 1.0f;
                MediaPlayer player4 = activity.mediaPlayer;
                // Same rule as the other branches: with no player, only the saved text changes.
                if (player4 != null) player4.setPlaybackParams(player4.getPlaybackParams().setSpeed(speed4));
                popup.dismiss();
                break;
        }
    }
}

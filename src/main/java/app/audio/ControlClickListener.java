/*
 * Serves the trimmer's buttons through one click handler whose action, fixed at construction,
 * picks the effect. Actions 0 and 7 move the start marker one step later or earlier, and 1 and the
 * default do the same for the end marker. Actions 2 and 3 snap start or end to the playback
 * position, 4 plays from the start marker, and 5 and 6 seek five seconds back or ahead within the
 * playback bounds. Marker moves clamp the pixel, redraw, then give the moved marker focus.
 */
package app.audio;

import android.util.Log;
import android.view.View;

public final class ControlClickListener implements View.OnClickListener {
    public final int action;
    public final TrimmerFragment fragment;

    public ControlClickListener(TrimmerFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0:
                TrimmerFragment target = this.fragment;
                int value = target.startPixel;
                // The step in seconds becomes pixels at the waveform's current scale before
                // clampPixel bounds the result.
                target.startPixel = target.clampPixel(value + target.waveformView.secondsToPixels(target.getStepSize()));
                target.updateDisplay();
                target.startMarker.requestFocus();
                target.focusMarker(target.startMarker);
                break;
            case 1:
                target = this.fragment;
                value = target.endPixel;
                target.endPixel = target.clampPixel(value + target.waveformView.secondsToPixels(target.getStepSize()));
                target.updateDisplay();
                target.endMarker.requestFocus();
                target.focusMarker(target.endMarker);
                break;
            case 2:
                target = this.fragment;
                // Does nothing unless playback is running.
                if (target.isPlaying) {
                    target.startPixel = target.waveformView.millisecsToPixels(target.player.getCurrentPosition());
                    target.updateDisplay();
                }

                break;
            case 3:
                target = this.fragment;
                if (target.isPlaying) {
                    target.endPixel = target.waveformView.millisecsToPixels(target.player.getCurrentPosition());
                    target.updateDisplay();
                    // Only the end snap calls onEndMarkerSet after redrawing.
                    target.onEndMarkerSet();
                }
                break;
            case 4:
                target = this.fragment;
                target.playFrom(target.startPixel);
                break;
            case 5:
                Log.d("ORLOOO01", "onClick:--------ifff ");
                target = this.fragment;
                value = target.player.getCurrentPosition() - 5000;
                // Never seeks before playStartMsec. Example: at 3000 ms with playStartMsec 2000,
                // 3000 − 5000 = −2000 is below 2000, so it seeks to 2000.
                target.player.seekTo(value < target.playStartMsec ? target.playStartMsec : value);
                break;
            case 6:
                target = this.fragment;
                value = target.player.getCurrentPosition() + 5000;
                // Likewise capped at playEndMsec.
                target.player.seekTo(value > target.playEndMsec ? target.playEndMsec : value);
                break;
            case 7:
                target = this.fragment;
                target.startPixel = target.clampPixel(target.startPixel - target.waveformView.secondsToPixels(target.getStepSize()));
                target.updateDisplay();
                target.startMarker.requestFocus();
                target.focusMarker(target.startMarker);
                break;
            // Action 8 and any unknown action land here and move the end marker earlier.
            default:
                target = this.fragment;
                target.endPixel = target.clampPixel(target.endPixel - target.waveformView.secondsToPixels(target.getStepSize()));
                target.updateDisplay();
                target.endMarker.requestFocus();
                target.focusMarker(target.endMarker);
        }

    }
}

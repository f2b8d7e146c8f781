/*
 * Self-rescheduling UI tick for an active recording; the mode chosen at construction picks its
 * job. Mode 0 feeds the recorder's peak amplitude into the shared visualizer by reposting itself
 * on that view every 100 ms. Any other mode updates the fragment's timer text and RecordingState
 * every 10 ms through the service's main handler. Only the amplitude branch has an exit of its
 * own; the timer branch reposts on every run.
 */
package app.viewmodel;

import android.media.MediaRecorder;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.evvatec.audiorecorderapp.Service.RecordingService;
import com.visualizer.amplitude.AudioRecordView;

import java.util.Arrays;

import app.recording.RecordFragment;

public final class RecordingTicker implements Runnable {

    public final RecordingService service;
    public final int mode;

    public RecordingTicker(RecordingService recordingService, int mode) {
        this.mode = mode;
        this.service = recordingService;
    }

    @Override
    public final void run() {
        RecordingService recordingService = this.service;
        switch (mode) {
            case 0:
                MediaRecorder mediaRecorder = recordingService.recorder;
                // A null or paused recorder ends the amplitude loop: returning without a repost
                // means no further ticks until a new ticker is posted.
                if (mediaRecorder != null && !recordingService.paused) {
                    try {
                        int maxAmplitude = mediaRecorder.getMaxAmplitude();
                        // getMaxAmplitude reports the peak since its previous call; a zero is only
                        // logged and is not drawn.
                        if (maxAmplitude > 0) {
                            AudioRecordView view = RecordFragment.visualizer;
                            // A null visualizer here throws NullPointerException, which the catch
                            // below absorbs.
                            Intrinsics.checkNotNull(view);
                            view.addAmplitude(maxAmplitude);
                            Log.d("AMP00", "Amplitude: " + maxAmplitude);
                        } else {
                            Log.d("AMP00", "Amplitude is zero, MediaRecorder may not be recording properly.");
                        }
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                    // The repost runs even after a caught exception, so one failed sample does not
                    // stop the loop; it sits outside the try, so a null visualizer here escapes
                    // run.
                    View view2 = RecordFragment.visualizer;
                    Intrinsics.checkNotNull(view2);
                    view2.postDelayed(this, 100L);
                    return;
                }
                return;
            default:
                long currentTimeMillis = System.currentTimeMillis();
                // recordingStartTime must be in System.currentTimeMillis units, since the two are
                // subtracted directly.
                long elapsed = currentTimeMillis - recordingService.recordingStartTime;
                Log.d("NNNNN", "elapsedTime:=========> " + elapsed);
                RecordingState.defaultState.update(elapsed);
                // For elapsed 3,725,430 ms: hours 1, minutes 62 % 60 = 2, seconds 3725 % 60 = 5,
                // giving 01:02:05; for 65,430 ms: minutes 1, seconds 5, hundredths 430 / 10 = 43,
                // giving 01:05:43.
                int hours = (int) (elapsed / 3600000);
                int minutes = (int) ((elapsed / 60000) % 60);
                int seconds = (int) ((elapsed / 1000) % 60);
                int hundredths = (int) ((elapsed % 1000) / 10);
                // Shows hh:mm:ss after the first hour, mm:ss:hundredths before
                String format = hours > 0 ? String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(hours), Integer.valueOf(minutes), Integer.valueOf(seconds)}, 3)) : String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(minutes), Integer.valueOf(seconds), Integer.valueOf(hundredths)}, 3));
                TextView textView = RecordFragment.timerText;
                Intrinsics.checkNotNull(textView);
                textView.setText(format);
                // The 10 ms repost keeps the hundredths field moving.
                recordingService.mainHandler.postDelayed(this, 10L);
                return;
        }
    }
}

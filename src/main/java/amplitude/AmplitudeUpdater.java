/*
 * Samples the recorder's peak amplitude once per run and feeds it to the visualizer held in
 * RecordFragment's static field. The recorder, the paused flag and the view are read at run time,
 * not captured, so the same instance can be posted again and again.
 */
package amplitude;

import android.media.MediaRecorder;

import com.evvatec.audiorecorderapp.Service.RecordingService;
import com.visualizer.amplitude.AudioRecordView;

import app.recording.RecordFragment;

/**
 * Pushes one amplitude sample of the service's recorder to the record tab's visualizer. The
 * service keeps one (kind 1) and runs it when a recording resumes, so the wave moves at once.
 */
public final class AmplitudeUpdater implements Runnable {

    /**
     * kind is stored and never read by run.
     */
    public final int kind;
    public final RecordingService service;

    public AmplitudeUpdater(int kind, RecordingService recordingService) {
        this.kind = kind;
        this.service = recordingService;
    }

    @Override
    public final void run() {
        MediaRecorder recorder = this.service.recorder;
        AudioRecordView view = RecordFragment.visualizer;
        // Nothing to sample without a running recorder or a visualizer on screen.
        if (recorder == null || this.service.paused || view == null) {
            return;
        }
        try {
            // getMaxAmplitude returns the peak since its previous call, so each run consumes the
            // samples. Zero, as on the first call or in silence, adds no bar.
            int maxAmplitude = recorder.getMaxAmplitude();
            if (maxAmplitude > 0) {
                view.addAmplitude(maxAmplitude);
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
}

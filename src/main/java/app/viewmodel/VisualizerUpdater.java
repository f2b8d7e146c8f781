/*
 * Starts the amplitude loop by posting a mode 0 RecordingTicker to the visualizer view, so the
 * first sample runs on that view's UI thread. Mode 0 wraps the post and logs any failure, a
 * missing visualizer included; other modes post unguarded, so the same failure reaches the caller
 * of run.
 */
package app.viewmodel;

import android.util.Log;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.evvatec.audiorecorderapp.Service.RecordingService;

import app.recording.RecordFragment;

public final class VisualizerUpdater implements Runnable {

    public final RecordingService service;
    public final int mode;

    public VisualizerUpdater(RecordingService recordingService, int mode) {
        this.mode = mode;
        this.service = recordingService;
    }

    @Override
    public final void run() {
        RecordingService recordingService = this.service;
        switch (mode) {
            case 0:
                try {
                    View view = RecordFragment.visualizer;
                    Intrinsics.checkNotNull(view);
                    // Each run posts a new self-reposting ticker, so two runs start two parallel
                    // 100 ms loops.
                    view.post(new RecordingTicker(recordingService, 0));
                } catch (Exception e) {
                    Log.e("RecordingService", "Visualizer update failed", e);
                }
                return;
            default:
                View view2 = RecordFragment.visualizer;
                Intrinsics.checkNotNull(view2);
                view2.post(new RecordingTicker(recordingService, 0));
        }
    }
}

/*
 * Turns each waveform capture from an audio Visualizer into one level on the full-screen
 * visualizer view: the capture's largest sample. FFT captures are ignored.
 */
package app.listeners;

import com.evvatec.audiorecorderapp.Activitys.FullScreenAudioView;

public final class VisualizerCaptureListener implements android.media.audiofx.Visualizer.OnDataCaptureListener {
    public final FullScreenAudioView activity;

    public VisualizerCaptureListener(FullScreenAudioView fullScreenAudioView) {
        this.activity = fullScreenAudioView;
    }

    @Override
    public void onWaveFormDataCapture(android.media.audiofx.Visualizer visualizer, byte[] waveform, int samplingRate) {
        // Largest sample of the captured waveform, 0 when nothing was captured
        byte peak = 0;
        if (waveform.length != 0) {
            peak = waveform[0];
            for (int i = 1; i < waveform.length; i++) {
                // Bytes compare as signed values, so {-3, 7, 2} gives 7, and an all-negative
                // capture gives a negative level.
                if (peak < waveform[i]) {
                    peak = waveform[i];
                }
            }
        }
        this.activity.getBinding().visualizerView.setLevel(peak);
    }

    @Override
    public void onFftDataCapture(android.media.audiofx.Visualizer visualizer, byte[] fft, int samplingRate) {
    }
}

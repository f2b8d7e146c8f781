/*
 * Pure static arithmetic; the private constructor keeps the class from being instantiated.
 */
package app.util;

/**
 * Length in bytes of one MPEG Layer III frame, header included.
 */
public final class FrameLengthCalculator {
    private FrameLengthCalculator() {
    }

    /**
     * factor is 144000 for MPEG-1 and 72000 for MPEG-2/2.5 (samples per frame / 8 × 1000, for a
     * bitrate in kbps); padding adds one byte. 128 kbps at 44100 Hz gives 417, or 418 padded.
     */
    public static int frameLength(int bitrateKbps, int factor, int sampleRate, int padding) {
        // Guards the division; a zero or negative rate gives 0 and the padding is ignored.
        if (sampleRate <= 0) {
            return 0;
        }
        // Long multiplication keeps factor times bitrate from overflowing int; the division
        // truncates before the padding is added.
        return (int) ((long) factor * bitrateKbps / sampleRate) + padding;
    }
}

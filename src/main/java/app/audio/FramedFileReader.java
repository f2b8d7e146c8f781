/*
 * Holds the frame table that the AAC and AMR readers fill, and answers AudioFileReader's questions
 * from it. A subclass sets sampleRate and samplesPerFrame, then calls setFrames once with the
 * frame sizes; the getters only read what that call stored.
 */
package app.audio;

/**
 * What the AAC and AMR readers share: frames of samplesPerFrame samples at sampleRate, whose sizes
 * give each frame's bitrate and the average.
 */
public abstract class FramedFileReader extends AudioFileReader {
    public int sampleRate;
    public int samplesPerFrame;
    public int frameCount;
    public int[] frameBitrates;
    /**
     * The sum of all counted frame sizes, which the average bitrate is based on.
     */
    private long totalBytes;

    /** Bitrate of each frame in kbps from its size: bytes × 8 bits × frames a second / 1000. */
    protected void setFrames(int count, int[] sizes) {
        // Only the first count entries of sizes are read, so a longer, still-growing array can be
        // passed.
        frameCount = count;
        frameBitrates = new int[count];
        totalBytes = 0;
        for (int i = 0; i < count; i++) {
            totalBytes += sizes[i];
            frameBitrates[i] = kbps(sizes[i], sampleRate, samplesPerFrame);
        }
    }

    @Override
    public int getAverageBitrate() {
        // Before setFrames, or when there are no frames, the average is 0.
        if (frameCount == 0) {
            return 0;
        }
        // Total bytes over total samples. For example, 100 AAC frames of 1024 samples at 44100 Hz
        // holding 40000 bytes come to about 138 kbps.
        return kbps(totalBytes, sampleRate, (long) frameCount * samplesPerFrame);
    }

    @Override
    public int[] getFrameBitrates() {
        return frameBitrates;
    }

    @Override
    public int getFrameCount() {
        return frameCount;
    }

    @Override
    public int getSampleRate() {
        return sampleRate;
    }

    @Override
    public int getSamplesPerFrame() {
        return samplesPerFrame;
    }
}

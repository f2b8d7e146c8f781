/*
 * Reads and writes the audio of an MP4 or 3GPP container through MediaExtractor and MediaMuxer.
 * read steps once through the first audio track's samples and keeps only each sample's size, plus
 * the track's MIME type, rate and channels; the AAC and AMR readers turn those sizes into frame
 * bitrates. write steps through the same track again and counts samples the same way, so frame
 * indices chosen from read's table pick the same samples. It gives those samples to a new muxer
 * with fresh timestamps. Both methods release the extractor in every case, and write also releases
 * the muxer.
 */
package app.audio;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Build;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * The audio track of an MP4/3GPP container (m4a, 3gp), read and written through the platform's
 * MediaExtractor and MediaMuxer: one frame is one encoded sample of the track.
 */
final class MediaFrames {
    String mime;
    int sampleRate;
    int channels;
    int frameCount;
    /**
     * Starts with 256 slots and doubles when full; only the first frameCount entries are filled.
     */
    int[] frameSizes = new int[256];

    /** Reads the sizes of the first audio track's samples; listener progress by duration. */
    static MediaFrames read(File file, AudioFileReader reader) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(file.getAbsolutePath());
            int track = findAudioTrack(extractor);
            // A container without an audio track is refused with an IOException whose cause is an
            // AudioParseException.
            if (track < 0) {
                AudioParseException cause = new AudioParseException("No audio track in " + file.getName());
                throw new IOException(cause.getMessage(), cause);
            }
            MediaFormat format = extractor.getTrackFormat(track);
            MediaFrames frames = new MediaFrames();
            frames.mime = format.getString(MediaFormat.KEY_MIME);
            frames.sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
            frames.channels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
            // A track without a duration gives 0, and then no progress is reported.
            long durationUs = format.containsKey(MediaFormat.KEY_DURATION) ? format.getLong(MediaFormat.KEY_DURATION) : 0;
            // The expected frame count comes from the duration. For example, 10 s of AAC at 44100
            // Hz gives 10e6 × 44100 / 1024 / 1e6 ≈ 430.7 frames.
            double expectedFrames = durationUs * (double) frames.sampleRate / samplesPerFrame(frames.mime) / 1e6;
            extractor.selectTrack(track);
            // One 64 KiB buffer is reused for every sample; only the returned size is kept.
            ByteBuffer buffer = ByteBuffer.allocate(1 << 16);
            while (true) {
                // Robolectric's extractor writes from the buffer's position, a device's at the offset.
                buffer.clear();
                int size = extractor.readSampleData(buffer, 0);
                // A negative size means the track has no more samples.
                if (size < 0) {
                    break;
                }
                if (frames.frameCount == frames.frameSizes.length) {
                    frames.frameSizes = Arrays.copyOf(frames.frameSizes, frames.frameCount * 2);
                }
                frames.frameSizes[frames.frameCount++] = size;
                // Progress is capped at 1.0 because the estimate can fall short. A false reply
                // stops the read and keeps the frames found so far.
                if (expectedFrames > 0 && !reader.reportProgress(Math.min(1.0, frames.frameCount / expectedFrames))) {
                    break;
                }
                if (!extractor.advance()) {
                    break;
                }
            }
            // An audio track with no samples fails the read.
            if (frames.frameCount == 0) {
                throw new IOException("No audio frames in " + file.getName());
            }
            return frames;
        } finally {
            extractor.release();
        }
    }

    /** Copies samples startFrame .. startFrame + numFrames - 1 into a new container file. */
    static void write(File source, File outputFile, int startFrame, int numFrames, int samplesPerFrame) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(source.getAbsolutePath());
            int track = findAudioTrack(extractor);
            if (track < 0) {
                throw new IOException("No audio track in " + source.getName());
            }
            MediaFormat format = extractor.getTrackFormat(track);
            int sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
            String name = outputFile.getName().toLowerCase();
            int container = MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4;
            // 3GPP output needs API 26. On older versions, and for other file names, the output is
            // MPEG-4.
            if ((name.endsWith(".3gp") || name.endsWith(".3gpp")) && Build.VERSION.SDK_INT >= 26) {
                container = MediaMuxer.OutputFormat.MUXER_OUTPUT_3GPP;
            }
            muxer = new MediaMuxer(outputFile.getAbsolutePath(), container);
            // The source track's format is used unchanged. The muxer must have its track before
            // start, and must be started before samples are written.
            int outTrack = muxer.addTrack(format);
            muxer.start();
            extractor.selectTrack(track);
            ByteBuffer buffer = ByteBuffer.allocate(1 << 16);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            int index = 0;
            // Samples before startFrame are read and skipped, because the extractor is stepped one
            // sample at a time from the start.
            while (index < startFrame + numFrames) {
                buffer.clear();
                int size = extractor.readSampleData(buffer, 0);
                if (size < 0) {
                    break;
                }
                if (index >= startFrame) {
                    // Timestamps restart at 0 for the first kept sample. For example, with 1024
                    // samples at 44100 Hz, the sample 10 frames after it gets 10 × 1024 × 1000000
                    // / 44100 = 232199 µs.
                    long timeUs = (long) (index - startFrame) * samplesPerFrame * 1000000L / sampleRate;
                    // Every sample is marked as a key frame; offset 0 and size tell the muxer
                    // which bytes of the buffer to take.
                    info.set(0, size, timeUs, MediaCodec.BUFFER_FLAG_KEY_FRAME);
                    muxer.writeSampleData(outTrack, buffer, info);
                }
                index++;
                if (!extractor.advance()) {
                    break;
                }
            }
            // stop finalizes the file; the release in finally runs even when writing threw.
            muxer.stop();
        } finally {
            if (muxer != null) {
                muxer.release();
            }
            extractor.release();
        }
    }

    /** AMR-NB frames hold 160 samples, AMR-WB 320, AAC 1024. */
    static int samplesPerFrame(String mime) {
        // The MIME type audio/3gpp is AMR-NB; any other type, AAC included, counts as 1024
        // samples.
        if ("audio/amr-wb".equals(mime)) {
            return 320;
        }
        return "audio/3gpp".equals(mime) ? 160 : 1024;
    }

    private static int findAudioTrack(MediaExtractor extractor) {
        // Returns the first track whose MIME type starts with audio/, or -1 when none does.
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
            if (mime != null && mime.startsWith("audio/")) {
                return i;
            }
        }
        return -1;
    }
}

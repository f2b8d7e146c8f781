/*
 * Builds a frame table for an AAC file so that a range of frames can be cut out of it. readFile
 * picks the path from the first two bytes: an ADTS stream is walked header by header into
 * frameOffsets and frameLengths, and anything else goes to MediaFrames. Both paths end in
 * setFrames, which turns the sizes into bitrates. The adts flag set there later steers writeFile
 * to either a byte copy or a remux, so readFile must run before writeFile.
 */
package app.audio;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * AAC files: a raw ADTS stream (.aac, frames with their own 7- or 9-byte headers) is parsed here;
 * an MP4 container (.m4a) is read through MediaFrames. Each frame holds samplesPerFrame samples
 * (1024, set by AudioFileReader.create).
 */
public final class AacFileReader extends FramedFileReader {
    /** Indexed by the ADTS header's 4-bit sampling frequency index. */
    public static final int[] ADTS_SAMPLE_RATES = {96000, 88200, 64000, 48000, 44100, 32000, 24000,
            22050, 16000, 12000, 11025, 8000, 7350};

    /**
     * Taken from the first frame's header or from the container's track format.
     */
    public int channels;
    /** ADTS only: where each frame starts and how long it is, header included. */
    public long[] frameOffsets;
    public int[] frameLengths;
    public boolean adts;

    /**
     * Fixed at 1024 for both paths; readFile never changes it.
     */
    public AacFileReader() {
        samplesPerFrame = 1024;
    }

    @Override
    public void readFile(File file) throws IOException {
        this.file = file;
        adts = startsWithAdtsHeader(file);
        if (adts) {
            readAdts(file);
        } else {
            // The reader itself is passed so that MediaFrames can report progress through it.
            MediaFrames frames = MediaFrames.read(file, this);
            sampleRate = frames.sampleRate;
            channels = frames.channels;
            setFrames(frames.frameCount, frames.frameSizes);
        }
    }

    private static boolean startsWithAdtsHeader(File file) throws IOException {
        byte[] head = new byte[2];
        try (FileInputStream in = new FileInputStream(file)) {
            // A file of fewer than two bytes counts as not ADTS. The test is the 12-bit sync word
            // with layer 0; the mask leaves out the MPEG version bit and the protection-absent
            // bit.
            return in.read(head) == 2 && (head[0] & 0xFF) == 0xFF && (head[1] & 0xF6) == 0xF0;
        }
    }

    /** Walks the frames header by header; a broken header ends the stream there. */
    private void readAdts(File file) throws IOException {
        long fileSize = file.length();
        // Both arrays start with 256 slots and double when full.
        frameOffsets = new long[256];
        frameLengths = new int[256];
        int count = 0;
        long pos = 0;
        byte[] header = new byte[7];
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(file)))) {
            // Only a full 7-byte header is read; fewer bytes left end the walk.
            while (pos + 7 <= fileSize) {
                try {
                    in.readFully(header);
                } catch (EOFException e) {
                    break;
                }
                int length;
                try {
                    length = parseAdtsHeader(header);
                } catch (AudioParseException e) {
                    // A bad first header means the file is not ADTS after all, and the read fails.
                    if (count == 0) {
                        throw new IOException(e.getMessage(), e);
                    }
                    break;
                }
                if (count == 0) {
                    // Read from the first header only. For example, byte 2 = 0x50 gives index
                    // (0x50 >> 2) & 0x0F = 4, which is 44100 Hz. With byte 3 = 0x80 the channel
                    // configuration is 0 << 2 | 2 = 2; the & 0x03 strips the sign extension of the
                    // byte.
                    sampleRate = ADTS_SAMPLE_RATES[(header[2] >> 2) & 0x0F];
                    channels = ((header[2] & 0x01) << 2) | ((header[3] >> 6) & 0x03);
                }
                if (count == frameOffsets.length) {
                    frameOffsets = Arrays.copyOf(frameOffsets, count * 2);
                    frameLengths = Arrays.copyOf(frameLengths, count * 2);
                }
                // A last frame that is cut short is kept with the bytes that are there.
                frameOffsets[count] = pos;
                frameLengths[count] = (int) Math.min(length, fileSize - pos);
                count++;
                // pos moves by the full length from the header even for a cut frame, and that ends
                // the loop at the next check.
                pos += length;
                // A false reply from reportProgress stops the walk; the frames found so far are
                // kept.
                if (pos >= fileSize || !reportProgress((double) pos / fileSize)) {
                    break;
                }
                // The 7 header bytes are already read, so the rest of the frame is skipped,
                // including any CRC bytes.
                in.skipNBytes(length - 7);
            }
        }
        if (count == 0) {
            throw new IOException("No AAC frames found");
        }
        // The arrays may be longer than count; setFrames reads only the first count entries.
        setFrames(count, frameLengths);
    }

    /** The whole frame's length from an ADTS header, which must have the sync word. */
    public static int parseAdtsHeader(byte[] header) throws AudioParseException {
        if ((header[0] & 0xFF) != 0xFF || (header[1] & 0xF6) != 0xF0) {
            throw new AudioParseException("ADTS sync word missing");
        }
        if (((header[2] >> 2) & 0x0F) >= ADTS_SAMPLE_RATES.length) {
            throw new AudioParseException("Invalid ADTS sample rate index");
        }
        // The 13-bit frame length spans bytes 3 to 5. For example, bytes 0x00, 0x2E, 0x3F give
        // (0x2E << 3) | 1 = 369.
        int length = ((header[3] & 0x03) << 11) | ((header[4] & 0xFF) << 3) | ((header[5] & 0xE0) >> 5);
        // A protection-absent bit of 0 means a CRC follows, which makes the header 9 bytes.
        int headerLength = (header[1] & 0x01) == 0 ? 9 : 7;
        // A length no greater than the header size is refused; this also keeps pos from standing
        // still in readAdts.
        if (length <= headerLength) {
            throw new AudioParseException("Invalid ADTS frame length: " + length);
        }
        return length;
    }

    @Override
    public void writeFile(File outputFile, int startFrame, int numFrames) throws IOException {
        // The end is clamped to the frame count; startFrame is used as given.
        int end = Math.min(frameCount, startFrame + numFrames);
        if (!adts) {
            MediaFrames.write(file, outputFile, startFrame, end - startFrame, samplesPerFrame);
            return;
        }
        long from = frameOffsets[startFrame];
        long to = frameOffsets[end - 1] + frameLengths[end - 1];
        // ADTS frames carry their own headers, so no file header is prepended. The copy is the
        // byte span from the first chosen frame to the end of the last.
        copyRange(file, outputFile, new byte[0], from, to - from);
    }

    @Override
    public String getFileType() {
        return "AAC";
    }
}

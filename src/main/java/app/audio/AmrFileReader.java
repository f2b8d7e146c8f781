/*
 * Builds a frame table for an AMR file, either from a raw stream or from a 3GPP container.
 * readFile reads up to nine bytes. When they start with one of the two magics, it walks the frames
 * by their table-of-contents bytes and fills frameOffsets with one extra end entry; otherwise a
 * file named .amr is refused and any other name goes to MediaFrames. writeFile then either copies
 * bytes, magic first, for a raw stream or remuxes the container, so readFile must run first.
 */
package app.audio;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * AMR files: a raw AMR-NB ("#!AMR\n") or AMR-WB ("#!AMR-WB\n") stream, 20 ms a frame, each frame
 * a table-of-contents byte whose frame type gives its size, is parsed here; a 3GPP container
 * (.3gp, .3gpp) is read through MediaFrames.
 */
public final class AmrFileReader extends FramedFileReader {
    public static final String NB_MAGIC = "#!AMR\n";
    public static final String WB_MAGIC = "#!AMR-WB\n";
    /** Speech bytes after the table-of-contents byte, by frame type (8 and 9 are comfort noise). */
    public static final int[] NB_FRAME_SIZES = {12, 13, 15, 17, 19, 20, 26, 31, 5, 6, 5, 5, 0, 0, 0, 0};
    public static final int[] WB_FRAME_SIZES = {17, 23, 32, 36, 40, 46, 50, 58, 60, 5, 0, 0, 0, 0, 0, 0};

    /**
     * Raw AMR is always mono here; the container path overwrites this value from the track.
     */
    public int channels = 1;
    /** Raw streams only: the header (the magic) and where each frame starts and ends. */
    public byte[] header;
    public long[] frameOffsets;
    /**
     * Set only for a raw stream; it steers writeFile.
     */
    public boolean raw;

    @Override
    public void readFile(File file) throws IOException {
        this.file = file;
        String magic = readMagic(file);
        // Neither magic is a prefix of the other, so the order of the two checks does not matter.
        if (magic.startsWith(WB_MAGIC) || magic.startsWith(NB_MAGIC)) {
            raw = true;
            readRaw(file, magic.startsWith(WB_MAGIC));
            return;
        }
        String name = file.getName().toLowerCase();
        if (name.endsWith(".amr")) {
            AudioParseException cause = new AudioParseException("Not an AMR file: " + file.getName());
            throw new IOException(cause.getMessage(), cause);
        }
        // A 3GPP container: AMR-NB, AMR-WB or AAC inside.
        MediaFrames frames = MediaFrames.read(file, this);
        // The frame size follows the track's MIME type, for example 320 for audio/amr-wb.
        samplesPerFrame = MediaFrames.samplesPerFrame(frames.mime);
        sampleRate = frames.sampleRate;
        channels = frames.channels;
        setFrames(frames.frameCount, frames.frameSizes);
    }

    private static String readMagic(File file) throws IOException {
        // Nine bytes, the length of the longer magic.
        byte[] head = new byte[9];
        try (FileInputStream in = new FileInputStream(file)) {
            // read returns -1 on an empty file; clamping that to 0 gives an empty string, which
            // matches neither magic.
            int read = Math.max(0, in.read(head));
            return new String(head, 0, read, StandardCharsets.US_ASCII);
        }
    }

    private void readRaw(File file, boolean wideband) throws IOException {
        int[] sizes = wideband ? WB_FRAME_SIZES : NB_FRAME_SIZES;
        header = (wideband ? WB_MAGIC : NB_MAGIC).getBytes(StandardCharsets.US_ASCII);
        sampleRate = wideband ? 16000 : 8000;
        samplesPerFrame = wideband ? 320 : 160;
        long fileSize = file.length();
        // One slot more than lengths, so that frameOffsets[count] can hold the end of the last
        // frame.
        frameOffsets = new long[257];
        int[] lengths = new int[256];
        int count = 0;
        // Frames start right after the magic.
        long pos = header.length;
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(file)))) {
            in.skipNBytes(header.length);
            // pos < fileSize guarantees at least one byte for the table-of-contents read.
            while (pos < fileSize) {
                int toc = in.readUnsignedByte();
                // The frame type is bits 3 to 6 of the byte. For example, 0x3C gives type 7, so
                // the frame is 1 plus sizes[7] bytes.
                int length = 1 + sizes[(toc >> 3) & 0x0F];
                // A last frame that is cut short is dropped, not kept in part.
                if (pos + length > fileSize) {
                    break;
                }
                if (count == lengths.length) {
                    lengths = Arrays.copyOf(lengths, count * 2);
                    // Twice the frame count plus one, to keep the extra end slot.
                    frameOffsets = Arrays.copyOf(frameOffsets, count * 2 + 1);
                }
                frameOffsets[count] = pos;
                lengths[count] = length;
                count++;
                pos += length;
                // Written after each frame, so the end offset of the last counted frame is always
                // set.
                frameOffsets[count] = pos;
                // The table-of-contents byte is already read, so only the speech bytes are
                // skipped.
                in.skipNBytes(length - 1);
                if (!reportProgress((double) pos / fileSize)) {
                    break;
                }
            }
        }
        if (count == 0) {
            throw new IOException("No AMR frames found");
        }
        setFrames(count, lengths);
    }

    /** A raw stream keeps its header, then the chosen frames as they are. */
    @Override
    public void writeFile(File outputFile, int startFrame, int numFrames) throws IOException {
        int end = Math.min(frameCount, startFrame + numFrames);
        if (!raw) {
            MediaFrames.write(file, outputFile, startFrame, end - startFrame, samplesPerFrame);
            return;
        }
        long from = frameOffsets[startFrame];
        // frameOffsets[end] is where frame end - 1 stops. For example, frames 2 to 4 copy from
        // frameOffsets[2] up to frameOffsets[5], after the magic.
        copyRange(file, outputFile, header, from, frameOffsets[end] - from);
    }

    @Override
    public String getFileType() {
        return "AMR";
    }
}

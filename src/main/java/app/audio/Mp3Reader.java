/*
 * Reads an MP3 by walking its Layer III frame headers: it checks the leading bytes, skips an ID3v2
 * tag, then hops from header to header by each frame's length, recording bitrate and offset, and
 * resyncs past bytes that are not a valid header. readFile must run first, since it fills the
 * frame arrays, the sample rate and channels, the average bitrate and the per-frame gains that
 * writeFile and the getters read. The scan stops after 2 MiB of audio, on cancel, or near the end
 * of the file, so only frames found before then are counted, saved and drawn.
 */
package app.audio;

import android.util.Log;

import app.mp3.FrameHeader;
import app.util.FrameLengthCalculator;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class Mp3Reader extends AudioFileReader {

    /**
     * Bitrates in kbps indexed by the header's 4-bit bitrate field; indexes 0 and 15 are rejected
     * before lookup. Example: index 9 gives 128 in the version-1 table and 80 in the version-2
     * one.
     */
    public static final int[] BITRATES_V1 = {0,32,40,48,56,64,80,96,112,128,160,192,224,256,320,0};
    public static final int[] BITRATES_V2 = {0,8,16,24,32,40,48,56,64,80,96,112,128,144,160,0};
    /**
     * Sample rates indexed by the 2-bit field; index 3 is reserved and rejected, so its 0 is never
     * used.
     */
    public static final int[] SAMPLE_RATES_V1 = {44100, 48000, 32000, 0};
    public static final int[] SAMPLE_RATES_V2 = {22050, 24000, 16000, 0};

    public int fileSize;
    /**
     * Sample rate and channels come from the first counted frame only.
     */
    public int sampleRate;
    public int channels;
    public int frameCount;
    /**
     * Sum, minimum and maximum of the counted frames' kbps; the average is their truncated
     * quotient.
     */
    public int bitrateSum;
    public int minBitrate;
    public int maxBitrate;
    public int averageBitrate;
    /**
     * Capacity grows by doubling, so only the first frameCount entries hold frames.
     */
    public int[] frameBitrates;
    /** Where each counted frame starts in the file; grows with frameBitrates. */
    public int[] frameOffsets;
    /** The waveform's level of each counted frame, read with the file. */
    private int[] frameGains;

    ///// FILE FORMAT DETECTION /////
    public static String detectFormat(FileInputStream fis) throws IOException {
        // Rewinds and reads up to 9 bytes; the stream shares its position with this channel, so
        // the read starts at byte 0. Fewer than 6 bytes gives Unknown; an ID3 tag start gives MP3,
        // 11 set sync bits give MP3Frame, and "#!AMR" text gives AMR. The stream is left just
        // after the bytes read.
        FileChannel channel = fis.getChannel();
        channel.position(0);

        byte[] header = new byte[9];
        int read = fis.read(header);

        if (read < 6) return "Unknown";
        Log.d("ZEFIRRR099", "Header bytes: " + Arrays.toString(header));

        if ((header[0] == 'I' && header[1] == 'D' && header[2] == '3'))
            return "MP3";

        if ((header[0] & 0xFF) == 0xFF && (header[1] & 0xE0) == 0xE0)
            return "MP3Frame";

        if ((header[0] == '#' && header[1] == '!' && new String(header, 2, 5, StandardCharsets.US_ASCII).startsWith("AMR")))
            return "AMR";

        return "Unknown";
    }

    ///// Is that a frame? /////
    public static boolean isFrameHeader(byte[] data) {
        // A cheaper filter than parseFrameHeader: it needs at least three bytes and checks the 11
        // sync bits first.
        if ((data[0] & 0xFF) != 0xFF || (data[1] & 0xE0) != 0xE0)
            return false;

        if (((data[1] >> 3) & 0x03) == 0x01) return false;
        // Layer bits must be 01, which is Layer III.
        if (((data[1] >> 1) & 0x03) != 0x01) return false;
        int bitRateIdx = (data[2] >> 4) & 0x0F;
        // Bitrate index 0 (free format) and 15 are refused, as in parseFrameHeader.
        if (bitRateIdx == 0 || bitRateIdx == 0x0F) return false;
        int sampleIdx = (data[2] >> 2) & 0x03;
        if (sampleIdx == 3) return false;

        return true;
    }

    ///// HEADER PARSING /////
    public static FrameHeader parseFrameHeader(byte[] data) throws FrameHeaderException {
        FrameHeader h = new FrameHeader();
        if (data.length < 4)
            throw new FrameHeaderException("Buffer too small for header");

        int header = ((data[0] & 0xFF) << 24) | ((data[1] & 0xFF) << 16) |
                ((data[2] & 0xFF) << 8) | (data[3] & 0xFF);

        if ((header & 0xFFE00000) != 0xFFE00000)
            throw new FrameHeaderException("Sync word missing");

        int versionBits = (header >> 19) & 0x03;
        if (versionBits == 0x01)
            throw new FrameHeaderException("Reserved MPEG version");

        // Version bits 11 select the version-1 tables; 00 and 10 both select the version-2 tables.
        int version = (versionBits == 0x03) ? 1 : 2;
        int bitrateIdx = (header >> 12) & 0x0F;
        if (bitrateIdx == 0 || bitrateIdx == 0x0F)
            throw new FrameHeaderException("Invalid bitrate index");

        int sampleIdx = (header >> 10) & 0x03;
        if (sampleIdx > 2)
            throw new FrameHeaderException("Invalid sample rate index");

        h.bitrate = (version == 1) ? BITRATES_V1[bitrateIdx] : BITRATES_V2[bitrateIdx];
        h.sampleRate = (version == 1) ? SAMPLE_RATES_V1[sampleIdx] : SAMPLE_RATES_V2[sampleIdx];

        // Version 2 passes half the version-1 constant to FrameLengthCalculator, along with the
        // bitrate, sample rate and padding bit.
        int samplesPerFrame = (version == 1) ? 144000 : 72000;
        int padding = (header >> 9) & 0x01;
        h.frameLength = FrameLengthCalculator.frameLength(h.bitrate, samplesPerFrame, h.sampleRate, padding);

        // Bounds the length to 24..2000 bytes, so a bad header cannot jump the scan far ahead or
        // make writeFile allocate a huge frame buffer.
        if (h.frameLength < 24 || h.frameLength > 2000)
            throw new FrameHeaderException("Invalid frame length: " + h.frameLength);

        // Channel mode 3 (the top two bits of the last header byte) means mono
        h.channels = ((header & 0xC0) == 0xC0) ? 1 : 2;
        return h;
    }

    ///// RESYNC METHOD /////
    public static int findNextFrame(FileInputStream fis, int startPos) throws IOException {
        // Scans from the byte after startPos, where the rejected header began.
        fis.getChannel().position(startPos + 1);
        // Up to 1024 bytes are scanned per call; at end of file bytesRead is −1 or 0 and the loop
        // does not run.
        byte[] resyncBuffer = new byte[1024];
        int bytesRead = fis.read(resyncBuffer);

        for (int i = 0; i < bytesRead - 4; i++) {
            if ((resyncBuffer[i] & 0xFF) == 0xFF && (resyncBuffer[i + 1] & 0xE0) == 0xE0) {
                if (isFrameHeader(Arrays.copyOfRange(resyncBuffer, i, i + 4))) {
                    fis.skip(-(bytesRead - i - 1));
                    // Returns the absolute offset of the candidate header; readFile rereads there
                    // through readFullyAt, which reseeks. Example: startPos 1000 and a match at i
                    // = 5 return 1006.
                    return startPos + 1 + i;
                }
            }
        }
        // With no match it moves near the end of the scanned block; at end of file it returns
        // startPos + 1, so each call advances at least one byte and readFile's loop keeps making
        // progress.
        return startPos + 1 + Math.max(bytesRead - 4, 0);
    }

    ///// ID3 TAG SKIPPER /////
    public static void skipId3Tag(FileInputStream fis) throws IOException {
        FileChannel channel = fis.getChannel();
        channel.position(0);
        byte[] header = new byte[10];
        // A file shorter than 10 bytes returns without repositioning.
        if (fis.read(header) != 10) return;

        if (header[0] == 'I' && header[1] == 'D' && header[2] == '3') {
            // The ID3v2 size is four syncsafe bytes of 7 bits each and excludes the 10-byte
            // header. Example: bytes 00 00 02 01 give (2 << 7) | 1 = 257, so audio starts at 267.
            int id3v2Size = ((header[6] & 0x7F) << 21) |
                    ((header[7] & 0x7F) << 14) |
                    ((header[8] & 0x7F) << 7) |
                    (header[9] & 0x7F);
            int fullSize = id3v2Size + 10;
            Log.d("ZEFIRRR099", "ID3 tag detected. Skipping " + fullSize + " bytes.");
            fis.getChannel().position(fullSize);
        } else {
            fis.getChannel().position(0);
        }
    }

    ///// MAIN FILE LOAD LOGIC /////
    @Override
    public final void readFile(File file) throws IOException {
        this.file = file;
        fileSize = (int) file.length();
        if (fileSize < 4) throw new IOException("File too small");

        FileInputStream fis = new FileInputStream(this.file);
        try {
            String format = detectFormat(fis);
            Log.d("ZEFIRRR099", "Detected format: " + format);
            // Only a file starting with an ID3 tag or a frame sync passes; AMR and Unknown throw.
            if (!format.equals("MP3") && !format.equals("MP3Frame"))
                throw new IOException("File is not an MP3 (actual format: " + format + ")");

            FileChannel channel = fis.getChannel();
            channel.position(0);
            skipId3Tag(fis);

            // The first byte after any ID3 tag; progress and the 2 MiB cap are measured from here.
            int posInFile = (int) channel.position();
            Log.d("ZEFIRRR099", "Start parsing at byte: " + posInFile);

            byte[] peek = new byte[4];
            // These four bytes feed only the log; readFullyAt reseeks, so this read does not shift
            // the loop.
            fis.read(peek);
            Log.d("ZEFIRRR099", "First 4 bytes: " + Arrays.toString(peek));

            byte[] buffer = new byte[4];
            int startPosition = posInFile;
            frameCount = 0;
            bitrateSum = 0;
            minBitrate = Integer.MAX_VALUE;
            maxBitrate = 0;
            frameBitrates = new int[128];
            frameOffsets = new int[128];

            // Counts header-parse failures in a row; bytes that fail isFrameHeader resync without
            // counting, and any good frame resets it.
            int consecutiveErrors = 0;

            while (posInFile < fileSize - 4) {
                // Caps the scan at 2,097,152 bytes past the audio start; frames beyond it are
                // neither counted nor saved.
                if ((posInFile - startPosition) >= (1024 * 1024 * 2)) break;
                if (!readFullyAt(fis, buffer, posInFile)) break;
                // The listener answers false once the user cancelled the load.
                if (!reportProgress((double) (posInFile - startPosition) / (fileSize - startPosition))) break;

                if (isFrameHeader(buffer)) {
                    try {
                        FrameHeader fh = parseFrameHeader(buffer);
                        recordFrame(fh, posInFile);
                        // A good frame's length points straight at the next header.
                        posInFile += fh.frameLength;
                        consecutiveErrors = 0;
                    } catch (FrameHeaderException e) {
                        consecutiveErrors++;
                        if (consecutiveErrors > 30) throw new IOException("Too many bad frames");
                        posInFile = findNextFrame(fis, posInFile);
                    }
                } else {
                    posInFile = findNextFrame(fis, posInFile);
                }
            }

            if (frameCount == 0) throw new IOException("No valid MP3 frames found");
            computeAverageBitrate();
            // Gains are read through the same open stream, before the finally block closes it,
            // using the offsets just recorded.
            frameGains = readFrameGains(fis);

        } finally {
            fis.close();
        }
    }

    public final void computeAverageBitrate() throws IOException {
        Log.d("CheapMP3", "Total frames parsed: " + frameCount);
        if (frameCount <= 0) throw new IOException("No valid MP3 frames found");
        // Integer division truncates. Example: frames at 128, 128 and 160 kbps sum to 416, giving
        // 138.
        averageBitrate = bitrateSum / frameCount;
        Log.d("CheapMP3", String.format(
                "Finished: %d frames, avg bitrate=%d, sampleRate=%d, channels=%d",
                frameCount, averageBitrate, sampleRate, channels));
    }

    public final void recordFrame(FrameHeader h, int posInFile) {
        if (frameCount == 0) {
            // Later frames with other rates or channel counts do not change these values.
            sampleRate = h.sampleRate;
            channels = h.channels;
        }

        if (frameCount >= frameBitrates.length) {
            // Both arrays double together so an index names the same frame in each. Example: the
            // 129th frame finds frameCount 128 and grows them to 256.
            int newSize = frameBitrates.length * 2;
            frameBitrates = Arrays.copyOf(frameBitrates, newSize);
            frameOffsets = Arrays.copyOf(frameOffsets, newSize);
            Log.d("CheapMP3", "Resized frame buffer to " + newSize);
        }

        frameBitrates[frameCount] = h.bitrate;
        frameOffsets[frameCount] = posInFile;
        bitrateSum += h.bitrate;
        minBitrate = Math.min(minBitrate, h.bitrate);
        maxBitrate = Math.max(maxBitrate, h.bitrate);

        frameCount++;
        Log.d("CheapMP3", String.format(
                "Frame %d: pos=%,d, br=%d, sr=%d, len=%d, ch=%d",
                frameCount, posInFile, h.bitrate, h.sampleRate, h.frameLength, h.channels));
    }

    public final boolean readFullyAt(FileInputStream fis, byte[] buffer, int pos) throws IOException {
        try {
            fis.getChannel().position(pos);
        } catch (IOException e) {
            Log.e("ZEFIRRR099", "Failed to seek to position: " + pos, e);
            return false;
        }

        int bytesRead = 0;
        // Never reads past fileSize, so a buffer reaching past the recorded end comes back short
        // and the method returns false.
        while (bytesRead < buffer.length && pos + bytesRead < fileSize) {
            int read = fis.read(buffer, bytesRead, buffer.length - bytesRead);
            if (read == -1) {
                Log.e("ZEFIRRR099", "End of stream at pos=" + pos + ", offset=" + bytesRead);
                return false;
            }
            bytesRead += read;
        }

        if (bytesRead != buffer.length)
            Log.e("ZEFIRRR099", "Incomplete read at pos=" + pos + ", bytesRead=" + bytesRead);

        return bytesRead == buffer.length;
    }

    /**
     * Copies the counted frames startFrame .. startFrame + numFrames - 1 as they are, each as long
     * as its header says; the ID3 tag stays behind.
     */
    @Override
    public final void writeFile(File outputFile, int startFrame, int numFrames) throws IOException {
        // Clamps the end to frameCount; a startFrame at or beyond frameCount leaves outputFile
        // empty, since FileOutputStream truncates it on open.
        int end = Math.min(frameCount, startFrame + numFrames);
        byte[] header = new byte[4];
        try (FileInputStream fis = new FileInputStream(file);
             FileOutputStream out = new FileOutputStream(outputFile)) {
            for (int i = startFrame; i < end; i++) {
                if (!readFullyAt(fis, header, frameOffsets[i])) break;
                // Each frame is read twice from its offset: first its 4-byte header for the
                // length, then the whole frame.
                byte[] frame = new byte[parseFrameHeader(header).frameLength];
                // A short read stops the copy quietly, keeping the frames already written.
                if (!readFullyAt(fis, frame, frameOffsets[i])) break;
                out.write(frame);
            }
        } catch (FrameHeaderException e) {
            throw new IOException(e.getMessage(), e);
        }
    }

    /**
     * The waveform's level of each frame: the global gain of its first granule's first channel,
     * 8 bits in the side information after the header (and its CRC, when the protection bit is 0).
     */
    private int[] readFrameGains(FileInputStream fis) {
        int[] gains = new int[frameCount];
        // 13 bytes cover the farthest case: with a CRC and MPEG-1 stereo the gain starts at bit 48
        // + 41 = 89, in byte 11, and the two-byte read also needs byte 12.
        byte[] data = new byte[13];
        try {
            for (int i = 0; i < frameCount; i++) {
                if (!readFullyAt(fis, data, frameOffsets[i])) break;
                // Version bits 11 mark MPEG-1, whose scfsi bits lengthen the lead-in.
                boolean mpeg1 = ((data[1] >> 3) & 0x03) == 0x03;
                // Channel mode 11 is mono, which has fewer side-information bits before the gain.
                boolean mono = (data[3] & 0xC0) == 0xC0;
                // Bits before global_gain: main_data_begin, private bits, scfsi (MPEG-1 only),
                // part2_3_length (12) and big_values (9).
                int bit = ((data[1] & 0x01) == 0 ? 48 : 32) + (mpeg1 ? (mono ? 39 : 41) : (mono ? 30 : 31));
                // Takes the two bytes that together hold the 8 gain bits wherever the field starts
                // within a byte.
                int word = ((data[bit / 8] & 0xFF) << 8) | (data[bit / 8 + 1] & 0xFF);
                // Shifts the field to the bottom and keeps 8 bits. Example: MPEG-1 stereo without
                // a CRC gives bit 32 + 41 = 73, so bytes 9 and 10 and a shift of 8 − 1 = 7.
                gains[i] = (word >> (8 - bit % 8)) & 0xFF;
            }
        } catch (IOException e) {
            // An I/O error ends the pass early; gains read so far are kept and the rest stay 0.
            Log.e("CheapMP3", "Failed to read frame gains", e);
        }
        return gains;
    }

    /**
     * Overrides the bitrate fallback so the waveform draws global gains; null until readFile runs.
     */
    @Override public final int[] getFrameGains() { return frameGains; }
    @Override public final int getAverageBitrate() { return averageBitrate; }
    @Override public final String getFileType() {
        Log.d("ZEFIRRR099", "getFiletype: ");
        return "MP3";
    }
    @Override public final int[] getFrameBitrates() { return frameBitrates; }
    @Override public final int getFrameCount() { return frameCount; }
    @Override public final int getSampleRate() { return sampleRate; }
    /**
     * A fixed 1152 samples a frame, which getDurationSeconds multiplies by frameCount.
     */
    @Override public final int getSamplesPerFrame() { return 1152; }
}

/*
 * Parses a PCM WAVE file into a per-frame loudness table and writes slices of it back out as new
 * WAVE files. readFile first walks the RIFF chunks with readHeader, which fills the format fields
 * and leaves the stream at the first sample byte. readGains then reads the data chunk in order, in
 * blocks of 1024 sample frames. writeFile relies on dataOffset, dataSize and blockAlign from that
 * pass, so it must run after readFile. A bad header, or one cut off before the data chunk,
 * surfaces as an IOException wrapping an AudioParseException.
 */
package app.audio;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * RIFF/WAVE files with PCM samples (8, 16, 24 or 32 bits). A frame is 1024 sample frames; its gain
 * is its loudest sample, scaled to 0..256.
 */
public final class WavFileReader extends AudioFileReader {
    public static final int SAMPLES_PER_FRAME = 1024;

    public int sampleRate;
    public int channels;
    public int bitsPerSample;
    public int blockAlign;
    /**
     * Byte offset of the first sample from the start of the file. dataSize is the data chunk's
     * length, clipped to the file and trimmed to whole sample frames.
     */
    public long dataOffset;
    public long dataSize;
    public int frameCount;
    public int[] frameGains;
    public int[] frameBitrates;

    @Override
    public void readFile(File file) throws IOException {
        this.file = file;
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(file)))) {
            try {
                // Passing the file length lets readHeader clip a data chunk whose declared size
                // runs past the end of the file.
                readHeader(in, file.length());
            } catch (AudioParseException e) {
                throw new IOException(e.getMessage(), e);
            } catch (EOFException e) {
                AudioParseException cause = new AudioParseException("WAV header cut short");
                throw new IOException(cause.getMessage(), cause);
            }
            readGains(in);
        }
    }

    /** Reads the chunks up to "data", leaving in at the first sample. */
    private void readHeader(DataInputStream in, long fileSize) throws IOException, AudioParseException {
        byte[] id = new byte[4];
        in.readFully(id);
        String riff = new String(id, StandardCharsets.US_ASCII);
        // The RIFF size field is skipped; the real file length bounds the data instead.
        in.skipNBytes(4);
        in.readFully(id);
        if (!riff.equals("RIFF") || !new String(id, StandardCharsets.US_ASCII).equals("WAVE")) {
            throw new AudioParseException("Not a RIFF/WAVE file");
        }
        long pos = 12;
        boolean haveFormat = false;
        while (true) {
            in.readFully(id);
            String chunk = new String(id, StandardCharsets.US_ASCII);
            // Chunk sizes are little-endian but readInt is big-endian, so the bytes are reversed
            // and read unsigned. For the bytes 10 00 00 00 this gives 16.
            long size = Integer.toUnsignedLong(Integer.reverseBytes(in.readInt()));
            pos += 8;
            if (chunk.equals("data")) {
                if (!haveFormat) {
                    throw new AudioParseException("WAV data before its format");
                }
                dataOffset = pos;
                // blockAlign is at least 1 here because the data chunk needs haveFormat, so the
                // modulo never divides by zero. Example: blockAlign 4 with 10 bytes left gives
                // dataSize 8.
                dataSize = Math.min(size, fileSize - pos);
                dataSize -= dataSize % blockAlign;
                return;
            }
            if (chunk.equals("fmt ")) {
                byte[] fmt = new byte[16];
                in.readFully(fmt);
                ByteBuffer b = ByteBuffer.wrap(fmt).order(ByteOrder.LITTLE_ENDIAN);
                int format = b.getShort(0) & 0xFFFF;
                channels = b.getShort(2);
                sampleRate = b.getInt(4);
                // channels and blockAlign are read as signed shorts, so values above 32767 come
                // out negative and fail the checks below.
                blockAlign = b.getShort(12);
                bitsPerSample = b.getShort(14);
                // 0xFFFE (extensible) carries its PCM sub-format in the bytes skipped below.
                if (format != 1 && format != 0xFFFE) {
                    throw new AudioParseException("WAV is not PCM (format " + format + ")");
                }
                // blockAlign must be the bytes of one sample frame: 2 channels of 16 bits gives 4.
                if (channels < 1 || sampleRate < 1 || bitsPerSample % 8 != 0 || bitsPerSample < 8
                        || bitsPerSample > 32 || blockAlign != channels * bitsPerSample / 8) {
                    throw new AudioParseException("Invalid WAV format");
                }
                haveFormat = true;
                // Skips any extension bytes past the first 16, plus the pad byte that keeps chunks
                // on even offsets.
                in.skipNBytes(size - 16 + (size & 1));
            } else {
                in.skipNBytes(size + (size & 1));
            }
            // pos follows the start of the next chunk so that dataOffset is exact. A 16-byte fmt
            // chunk after the 12-byte RIFF header puts the next chunk at 36.
            pos += size + (size & 1);
        }
    }

    private void readGains(DataInputStream in) throws IOException {
        int frameBytes = SAMPLES_PER_FRAME * blockAlign;
        // Ceiling division: dataSize 10000 with blockAlign 4 gives frameBytes 4096 and 3 frames.
        frameCount = (int) ((dataSize + frameBytes - 1) / frameBytes);
        frameGains = new int[frameCount];
        frameBitrates = new int[frameCount];
        int bytesPerSample = bitsPerSample / 8;
        byte[] buffer = new byte[frameBytes];
        for (int i = 0; i < frameCount; i++) {
            // Only the last frame is short: in the example it holds 10000 − 8192 = 1808 bytes, or
            // 452 sample frames.
            int length = (int) Math.min(frameBytes, dataSize - (long) i * frameBytes);
            in.readFully(buffer, 0, length);
            int peak = 0;
            // Channels are interleaved and handled alike, so one peak covers every channel of the
            // frame.
            for (int at = 0; at < length; at += bytesPerSample) {
                // The top 16 bits of each sample; 8-bit samples are unsigned around 128.
                int value = bytesPerSample == 1 ? ((buffer[at] & 0xFF) - 128) << 8
                        : (buffer[at + bytesPerSample - 1] << 8) | (buffer[at + bytesPerSample - 2] & 0xFF);
                // For 16 bits and wider, the high byte keeps its sign and the next byte is masked.
                // The bytes 00 80 read as −32768, whose absolute value is 32768.
                peak = Math.max(peak, Math.abs(value));
            }
            // Shifting by 7 maps 0..32768 to 0..256: a peak of 16384 gives 128.
            frameGains[i] = peak >> 7;
            // Every frame gets the same value, the whole file's average bitrate.
            frameBitrates[i] = getAverageBitrate();
            // A false answer stops reading. Later frames keep gain and bitrate 0, while frameCount
            // still counts them.
            if (!reportProgress((double) (i + 1) / frameCount)) {
                break;
            }
        }
    }

    /** A new 44-byte PCM header, then the chosen frames' samples as they are. */
    @Override
    public void writeFile(File outputFile, int startFrame, int numFrames) throws IOException {
        // Long arithmetic keeps startFrame × frameBytes from overflowing int.
        long frameBytes = (long) SAMPLES_PER_FRAME * blockAlign;
        long from = Math.min(dataSize, startFrame * frameBytes);
        // With startFrame 2, numFrames 3, blockAlign 4 and dataSize 10000: from is 8192, the end
        // is clipped from 20480 to 10000, and length is 1808.
        long length = Math.min(dataSize, (long) (startFrame + numFrames) * frameBytes) - from;
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        // 36 + length is the RIFF size: the 44-byte header minus the RIFF id and size fields. The
        // format is always written as 1, so an extensible source gets a plain PCM header.
        header.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt((int) (36 + length))
                .put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16)
                .putShort((short) 1).putShort((short) channels).putInt(sampleRate)
                .putInt(sampleRate * blockAlign).putShort((short) blockAlign).putShort((short) bitsPerSample)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt((int) length);
        copyRange(file, outputFile, header.array(), dataOffset + from, length);
    }

    @Override
    public int[] getFrameGains() {
        return frameGains;
    }

    @Override
    public int getAverageBitrate() {
        // In kilobits a second: 44100 × 2 × 16 / 1000 = 1411.
        return sampleRate * channels * bitsPerSample / 1000;
    }

    @Override
    public int[] getFrameBitrates() {
        return frameBitrates;
    }

    @Override
    public int getFrameCount() {
        return frameCount;
    }

    /** From the data's size: the last frame may hold fewer than SAMPLES_PER_FRAME sample frames. */
    @Override
    public double getDurationSeconds() {
        // The integer division is exact because dataSize holds whole blocks. 441000 bytes at
        // blockAlign 4 and 44100 Hz gives 110250 / 44100 = 2.5 s.
        return dataSize / blockAlign / (double) sampleRate;
    }

    @Override
    public int getSampleRate() {
        return sampleRate;
    }

    @Override
    public int getSamplesPerFrame() {
        return SAMPLES_PER_FRAME;
    }

    @Override
    public String getFileType() {
        return "WAV";
    }
}

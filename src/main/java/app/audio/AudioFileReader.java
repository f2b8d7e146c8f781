/*
 * Picks and runs a reader for an audio file by its extension. A static block, run once when the
 * class loads, fills EXTENSIONS and FORMATS_BY_EXTENSION from four FileFormat values. create
 * lowercases the file name, looks its last extension up in that map, builds the matching subclass,
 * hands it the progress listener and calls readFile before returning it. Subclasses parse frames
 * and report counts, rates and bitrates; the base turns those into duration and waveform levels
 * and offers kbps and copyRange for writing.
 */
package app.audio;

import android.util.Log;

import app.dispatch.TaskCompletionListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashMap;

public abstract class AudioFileReader {

    public TaskCompletionListener listener = null;
    /**
     * Mp3Reader's readFile sets this and its writeFile reads the frames back from it.
     */
    public File file = null;
    public static final ArrayList EXTENSIONS;
    public static final HashMap FORMATS_BY_EXTENSION;

    static {

        final FileFormat[] formats = new FileFormat[]{new FileFormat(0), new FileFormat(1), new FileFormat(2), new FileFormat(3)};
        EXTENSIONS = new ArrayList();
        FORMATS_BY_EXTENSION = new HashMap();
        FileFormat[] formatArray = formats;
        int formatCount = formats.length;

        for (int i = 0; i < formatCount; ++i) {
            FileFormat format = formatArray[i];
            String[] extensions;
            switch (format.type) {
                case 0:
                    Log.d("ZEFIR45","getSupportedExtensions:------------ " );
                    extensions = new String[]{"aac","m4a"};
                    break;
                case 1:
                    extensions = new String[]{"3gpp","3gp","amr"};
                    break;
                case 2:
                    Log.d("ZEFIRRR099","getSupportedExtensions: " );
                    extensions = new String[]{"mp3"};
                    break;
                // Type 3, and any type the cases above miss, maps to wav.
                default:
                    extensions = new String[]{"wav"};
            }

            int extensionCount = extensions.length;

            // A later format listing the same extension would replace the earlier one in the map
            // but still add a second list entry; the lists here share none.
            for (int j = 0; j < extensionCount; ++j) {
                String extension = extensions[j];
                EXTENSIONS.add(extension);
                FORMATS_BY_EXTENSION.put(extension, format);
            }
        }
    }

    /**
     * A missing file throws FileNotFoundException, but a name with no extension or an unknown one
     * returns null, so callers must check for null. Example: "Take.Two.MP3" becomes
     * "take.two.mp3", splits into take, two and mp3, and yields an Mp3Reader; "song." splits into
     * just "song" and returns null.
     */
    public static AudioFileReader create(String path, TaskCompletionListener progressListener) throws IOException {
        File file = new File(path);
        if (!file.exists()) {
            throw new FileNotFoundException(path);
        } else {
            String filename = file.getName().toLowerCase();
            Log.d("ZEFIRRR099","name:--------------> " + filename);
            String[] parts = filename.split("\\.");
            if (parts.length < 2) {
                return null;
            } else {
                String extension = parts[parts.length - 1];
                FileFormat format = (FileFormat) FORMATS_BY_EXTENSION.get(extension);
                if (format == null) {
                    return null;
                } else {
                    AudioFileReader loader;
                    switch (format.type) {
                        case 0:
                            Log.d("ZEFIR45","create:****** " );
                            AacFileReader reader = new AacFileReader();
                            reader.samplesPerFrame = 1024;
                            loader = reader;
                            break;
                        case 1:
                            loader = new AmrFileReader();
                            break;
                        case 2:
                            Log.d("ZEFIRRR099","create: " );
                            loader = new Mp3Reader();
                            break;
                        default:
                            loader = new WavFileReader();
                    }

                    // Set before readFile so that progress reports and cancel answers during the
                    // read go to this listener.
                    loader.listener = progressListener;
                    loader.readFile(file);
                    return loader;
                }
            }
        }
    }

    public abstract void readFile(File file) throws IOException;

    public abstract int getAverageBitrate();

    public abstract int[] getFrameBitrates();

    public abstract int getFrameCount();

    public abstract int getSampleRate();

    public abstract int getSamplesPerFrame();

    public abstract String getFileType();

    /**
     * Writes frames startFrame .. startFrame + numFrames - 1 of file as a new file of the same
     * format: the trimmer's save.
     */
    public abstract void writeFile(File outputFile, int startFrame, int numFrames) throws IOException;

    /** The levels that the waveform draws, one a frame: the frame bitrates unless a reader measures more. */
    public int[] getFrameGains() {
        return getFrameBitrates();
    }

    /** The sound's length in seconds: its whole frames, unless a reader knows a shorter last one. */
    public double getDurationSeconds() {
        // Multiplies in double, so large frame counts cannot overflow an int. Example: 1000 frames
        // × 1152 samples / 44100 Hz ≈ 26.12 s. A zero sample rate gives infinity or NaN, not an
        // exception.
        return getFrameCount() * (double) getSamplesPerFrame() / getSampleRate();
    }

    /** Tells the listener how far the read got (0 to 1); false once the user cancelled the load. */
    public boolean reportProgress(double fraction) {
        // With no listener the call returns true without asking anyone, so the read never stops
        // early.
        return listener == null || listener.reportProgress(fraction);
    }

    /** Bitrate in kbps of bytes that hold samples samples at sampleRate: bytes × 8 bits × sampleRate / samples / 1000. */
    static int kbps(long bytes, int sampleRate, long samples) {
        // Long arithmetic keeps bytes × 8 × sampleRate from overflowing, and each division
        // truncates. Example: 417 bytes at 44100 Hz over 1152 samples gives 147,117,600 / 1152 =
        // 127,706, then / 1000 = 127 kbps. Zero samples throws ArithmeticException.
        return (int) (bytes * 8 * sampleRate / samples / 1000);
    }

    /** Writes header to a new outputFile, then length bytes of source from offset on. */
    static void copyRange(File source, File outputFile, byte[] header, long offset, long length) throws IOException {
        try (RandomAccessFile in = new RandomAccessFile(source, "r");
             RandomAccessFile out = new RandomAccessFile(outputFile, "rw")) {
            // Opening in "rw" mode keeps old contents, so truncating first stops a longer earlier
            // file from leaving bytes past the copied range.
            out.setLength(0);
            out.write(header);
            long done = 0;
            while (done < length) {
                // transferTo may move fewer bytes than asked, so the loop repeats, each time
                // placing the output channel just past the header plus what is already copied.
                done += in.getChannel().transferTo(offset + done, length - done,
                        out.getChannel().position(header.length + done));
            }
        }
    }
}

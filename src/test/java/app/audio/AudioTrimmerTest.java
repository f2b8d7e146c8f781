/*
 * Robolectric tests of the trimmer. Some build a recording in memory, insert it through
 * MediaTestSupport, open AudioTrimmerActivity on it and press its marker, playback and save
 * buttons, checking texts, marker positions in frames and the saved bytes. Others call
 * AudioFileReader and Mp3Reader directly with hand-built MP3, WAV, ADTS, AMR and 3GPP data.
 * Markers count frames, so times follow from the frame rate: at 38.28 MP3 frames a second, a
 * half-second step is 19 frames and 200 frames last 5.224 s.
 */
package app.audio;

import static com.evvatec.audiorecorderapp.MediaTestSupport.idle;
import static com.evvatec.audiorecorderapp.MediaTestSupport.idleUntil;
import static com.evvatec.audiorecorderapp.MediaTestSupport.insertRecording;
import static com.evvatec.audiorecorderapp.MediaTestSupport.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.ads2.AdsHelper;
import app.db.TagDatabase;
import app.list.RecordingViewHolder;
import app.list.RecordingsAdapter;
import app.mp3.FrameHeader;

import com.evvatec.audiorecorderapp.Activitys.MainActivity;
import com.evvatec.audiorecorderapp.Cutter.AudioTrimmerActivity;
import com.evvatec.audiorecorderapp.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** Issue 12: trimming a recording in Cutter.AudioTrimmerActivity. */
@RunWith(RobolectricTestRunner.class)
public class AudioTrimmerTest {
    /** MPEG-1 Layer III, 128 kbps, 44100 Hz, mono: 417 bytes a frame, 38.28 frames a second. */
    private static final byte[] MP3_HEADER = {(byte) 0xFF, (byte) 0xFB, (byte) 0x90, (byte) 0xC0};

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * trimSaved is static, so a successful save in one test would otherwise still be true when a
     * later test expects it false.
     */
    @After
    public void clearTrimFlag() {
        AdsHelper.trimSaved = false;
    }

    /**
     * Arrays.copyOf pads with zeros, so a frame is its header followed by zero bytes up to length.
     */
    private static byte[] frame(byte[] header, int length) {
        return Arrays.copyOf(header, length);
    }

    /**
     * Every frame is identical, so the file is always 417 × frames bytes, 83,400 for 200.
     */
    private static byte[] mp3(int frames) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < frames; i++) {
            out.writeBytes(frame(MP3_HEADER, 417));
        }
        return out.toByteArray();
    }

    private File file(String name, byte[] data) throws IOException {
        File file = new File(app.getCacheDir(), name);
        Files.write(file.toPath(), data);
        return file;
    }

    /** Opens the trimmer on a saved recording as the player's trim button does, and waits for the load. */
    private AudioTrimmerActivity trimmer(String name, byte[] data, int durationMs) throws Exception {
        Uri uri = insertRecording(app, name, data);
        File cached = new File(app.getCacheDir(), "trim/" + name);
        // The trimmer plays a copy under trim/ in the cache, and the shadow player only knows
        // durations registered for that exact path, so the duration is given for the copy rather
        // than the inserted row.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(cached.getAbsolutePath()),
                new ShadowMediaPlayer.MediaInfo(durationMs, 0));
        Intent intent = new Intent(app, AudioTrimmerActivity.class).putExtra("URI", uri.toString()).putExtra("Filename", name);
        AudioTrimmerActivity activity = Robolectric.buildActivity(AudioTrimmerActivity.class, intent).setup().get();
        // Loading finishes asynchronously, and infoText is written on success and on failure
        // alike, so a non-empty infoText marks the end of the load either way.
        idleUntil(() -> text(activity, R.id.infoText).length() > 0);
        return activity;
    }

    private static TrimmerFragment fragment(AudioTrimmerActivity activity) {
        // The trimmer's fragment sits straight in android.R.id.content, so it is found by that
        // container id.
        return (TrimmerFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private static void click(AudioTrimmerActivity activity, int id) {
        activity.findViewById(id).performClick();
    }

    private int savedRows() {
        // Counts every audio row, not only trimmed ones; after one inserted recording and a
        // refused save it stays 1.
        try (Cursor rows = app.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            return rows.getCount();
        }
    }

    @Test
    public void trimsAnMp3AndTheShorterFileShowsInTheSavedList() throws Exception {
        // mp3(200) at 38.28 frames a second lasts 5.224 s, the 5224 ms given to the shadow player
        // and shown as 5.22 s.
        AudioTrimmerActivity activity = trimmer("Talk.mp3", mp3(200), 5224);
        assertEquals("MP3, 44100 Hz, 128 kbps, 5.22 s", text(activity, R.id.infoText));
        click(activity, R.id.startForward);
        click(activity, R.id.endBack);
        // One step is 19 frames: 19 / 38.28 = 0.496 s shows as 0.50, and the end at 200 − 19 = 181
        // gives 181 / 38.28 = 4.728 s, shown as 4.73.
        assertEquals("0.50", text(activity, R.id.startText));
        assertEquals("4.73", text(activity, R.id.endText));
        click(activity, R.id.saveButton);
        assertEquals("Trimmed audio saved", ShadowToast.getTextOfLatestToast());
        assertTrue(AdsHelper.trimSaved);
        // The intent the trimmer starts after saving is replayed into MainActivity below, so the
        // test follows the same navigation the app makes.
        Intent next = shadowOf(activity).getNextStartedActivity();

        // Granted before MainActivity starts, so the recordings list loads rather than asking for
        // access.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        // Each row reads its own TagDatabase on a worker thread; two first opens at once can race
        // to create the tables ("table tag already exists"), so it exists, as after any earlier use.
        new TagDatabase(app, "tag.db", null, 1).getReadableDatabase();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(1, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
        RecyclerView list = main.findViewById(R.id.rv_files);
        // Two rows are the original and the trimmed file; waiting for the second row's click
        // listener as well avoids reading a row before it is set up.
        idleUntil(() -> list.getChildCount() == 2 && list.getChildAt(1).hasOnClickListeners());
        // Frames 19 to 180 of the 200, each copied whole, under the new name.
        Uri trimmed = null;
        for (int i = 0; i < 2; i++) {
            String name = ((RecordingViewHolder) list.getChildViewHolder(list.getChildAt(i))).nameText.getText().toString();
            // The new name is the source name plus _Trimmed_ and a timestamp of eight and six
            // digits, so the test matches the shape rather than a fixed time.
            if (name.matches("Talk_Trimmed_\\d{8}_\\d{6}\\.mp3")) {
                trimmed = (Uri) ((RecordingsAdapter) list.getAdapter()).recordings.get(i);
            }
        }
        assertNotNull(trimmed);
        try (InputStream in = app.getContentResolver().openInputStream(trimmed)) {
            // 181 − 19 = 162 frames, the same bytes as mp3(162) since all frames are alike.
            assertArrayEquals(mp3(162), in.readAllBytes());
        }
    }

    @Test
    public void readerIsChosenByTheFileExtension() throws Exception {
        // The extension picks the reader regardless of case: a.MP3 gets Mp3Reader.
        assertTrue(AudioFileReader.create(file("a.MP3", mp3(3)).getPath(), null) instanceof Mp3Reader);

        // 12.50 s of 16-bit mono at 8000 Hz: 97 whole frames of 1024 samples and a partial one.
        ByteBuffer wav = ByteBuffer.allocate(44 + 200000).order(ByteOrder.LITTLE_ENDIAN);
        // Canonical 44-byte PCM header: RIFF size 36 + data size, a 16-byte fmt chunk, format 1,
        // one channel, 8000 Hz, 16000 bytes a second, block align 2, 16 bits, then the data size;
        // 200,000 bytes / 2 = 100,000 samples / 8000 = 12.5 s.
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + 200000).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2)
                .putShort((short) 16).put("data".getBytes(StandardCharsets.US_ASCII)).putInt(200000);
        AudioTrimmerActivity wavTrimmer = trimmer("b.wav", wav.array(), 12500);
        // 8000 Hz × 16 bits × 1 channel is 128,000 bits a second, hence 128 kbps for a WAV.
        assertEquals("WAV, 8000 Hz, 128 kbps, 12.50 s", text(wavTrimmer, R.id.infoText));
        click(wavTrimmer, R.id.endForward);
        // 100,000 samples / 1024 = 97.66, so the partial frame makes 98 and the end marker stops
        // there.
        assertEquals(98, fragment(wavTrimmer).endPixel);
        assertEquals("12.50", text(wavTrimmer, R.id.endText));

        // ADTS: AAC LC, 44100 Hz, mono, 100-byte frames.
        byte[] adts = frame(new byte[]{(byte) 0xFF, (byte) 0xF1, 0x50, 0x40, 12, (byte) 0x9F, (byte) 0xFC}, 100);
        AudioFileReader aac = AudioFileReader.create(file("c.aac", concat(adts, adts, adts)).getPath(), null);
        assertTrue(aac instanceof AacFileReader);
        assertEquals(3, aac.getFrameCount());
        assertEquals(44100, aac.getSampleRate());

        // AMR-NB, 12.2 kbps frames of 32 bytes.
        byte[] amrFrame = frame(new byte[]{0x3C}, 32);
        AudioFileReader amr = AudioFileReader.create(file("d.amr",
                concat("#!AMR\n".getBytes(StandardCharsets.US_ASCII), amrFrame, amrFrame)).getPath(), null);
        assertTrue(amr instanceof AmrFileReader);
        // The 6-byte "#!AMR\n" header is not a frame, so two 32-byte frames count 2.
        assertEquals(2, amr.getFrameCount());
        assertEquals(8000, amr.getSampleRate());

        // A 3GPP container goes through the platform's extractor (Robolectric's gives 64 KiB samples).
        File threeGp = file("e.3gp", new byte[600]);
        MediaFormat format = MediaFormat.createAudioFormat("audio/3gpp", 8000, 1);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(threeGp.getAbsolutePath()), format, new byte[70000]);
        AudioFileReader container = AudioFileReader.create(threeGp.getPath(), null);
        assertTrue(container instanceof AmrFileReader);
        // AMR-NB frames last 20 ms, and 8000 Hz × 0.02 s = 160 samples per frame.
        assertEquals(160, container.getSamplesPerFrame());
        // 70,000 bytes come out as one 65,536-byte sample and one of 4,464, so the frame count is
        // 2.
        assertEquals(2, container.getFrameCount());

        // An extension with no reader gives null even when the bytes are valid MP3, and so does a
        // name with no extension.
        assertNull(AudioFileReader.create(file("f.ogg", mp3(3)).getPath(), null));
        assertNull(AudioFileReader.create(file("noextension", mp3(3)).getPath(), null));
        // A missing file with a supported extension throws FileNotFoundException rather than
        // returning null.
        assertThrows(FileNotFoundException.class, () -> AudioFileReader.create(new File(app.getCacheDir(), "gone.mp3").getPath(), null));
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.writeBytes(part);
        }
        return out.toByteArray();
    }

    @Test
    public void mp3FrameHeadersGiveSizesAndRatesAndBadOnesAreRefused() throws Exception {
        FrameHeader padded = Mp3Reader.parseFrameHeader(new byte[]{(byte) 0xFF, (byte) 0xFB, (byte) 0x92, 0x00});
        assertEquals(128, padded.bitrate);
        assertEquals(44100, padded.sampleRate);
        // MPEG-1 Layer III frames hold 144 × bitrate / sample rate bytes plus padding: 144 ×
        // 128,000 / 44,100 = 417.96, truncated to 417, plus one padding byte gives 418.
        assertEquals(418, padded.frameLength);
        assertEquals(2, padded.channels);
        FrameHeader mpeg1 = Mp3Reader.parseFrameHeader(new byte[]{(byte) 0xFF, (byte) 0xFB, (byte) 0xE4, (byte) 0xC0});
        assertEquals(320, mpeg1.bitrate);
        assertEquals(48000, mpeg1.sampleRate);
        // 144 × 320,000 / 48,000 = 960 exactly.
        assertEquals(960, mpeg1.frameLength);
        assertEquals(1, mpeg1.channels);
        FrameHeader mpeg2 = Mp3Reader.parseFrameHeader(new byte[]{(byte) 0xFF, (byte) 0xF3, (byte) 0x80, (byte) 0xC0});
        assertEquals(64, mpeg2.bitrate);
        assertEquals(22050, mpeg2.sampleRate);
        // MPEG-2 Layer III uses 72 instead of 144: 72 × 64,000 / 22,050 = 208.98, truncated to
        // 208.
        assertEquals(208, mpeg2.frameLength);

        // Each of these headers must be refused with FrameHeaderException rather than yielding a
        // frame size.
        byte[][] bad = {{(byte) 0xFF, (byte) 0xEB, (byte) 0x90, 0}, {(byte) 0xFF, (byte) 0xFB, (byte) 0xF0, 0},
                {(byte) 0xFF, (byte) 0xFB, (byte) 0x9C, 0}, {(byte) 0x7F, (byte) 0xFB, (byte) 0x90, 0}};
        for (byte[] header : bad) {
            assertThrows(FrameHeaderException.class, () -> Mp3Reader.parseFrameHeader(header));
        }
    }

    @Test
    public void mp3ReaderSkipsTheTagAndJunkAndWritesTheChosenFramesWhole() throws Exception {
        byte[] tag = frame(new byte[]{'I', 'D', '3', 3, 0, 0, 0, 0, 0, 20}, 30);
        byte[] first = frame(MP3_HEADER, 417);
        byte[] padded = frame(new byte[]{(byte) 0xFF, (byte) 0xFB, (byte) 0x92, (byte) 0xC0}, 418);
        // At 192 kbps, 144 × 192,000 / 44,100 = 626.9, so the frame is 626 bytes.
        byte[] loud = frame(new byte[]{(byte) 0xFF, (byte) 0xFB, (byte) 0xB0, (byte) 0xC0}, 626);
        // The reader must step over the 30-byte tag at the start and the 50 zero bytes between the
        // padded and the loud frame to reach each next header.
        Mp3Reader reader = (Mp3Reader) AudioFileReader.create(file("tagged.mp3",
                concat(tag, first, padded, new byte[50], loud, first)).getPath(), null);
        assertEquals(4, reader.getFrameCount());
        assertEquals(44100, reader.getSampleRate());
        // Only the first four entries are compared, one per frame found.
        assertArrayEquals(new int[]{128, 128, 192, 128}, Arrays.copyOf(reader.getFrameBitrates(), 4));
        // (128 + 128 + 192 + 128) / 4 = 576 / 4 = 144.
        assertEquals(144, reader.getAverageBitrate());

        File out = new File(app.getCacheDir(), "cut.mp3");
        reader.writeFile(out, 1, 2);
        // Frames 1 and 2, counting from 0, are written whole and back to back; the 50 junk bytes
        // between them are not copied.
        assertArrayEquals(concat(padded, loud), Files.readAllBytes(out.toPath()));
    }

    @Test
    public void markersStepHalfASecondInsideTheFileAndReversedMarkersSaveNothing() throws Exception {
        AudioTrimmerActivity activity = trimmer("Talk.mp3", mp3(200), 5224);
        TrimmerFragment trim = fragment(activity);
        // Full alpha on both markers marks a successful load; the unreadable-file test expects 0.
        assertEquals(255, ((ImageView) activity.findViewById(R.id.startMarker)).getImageAlpha());
        assertEquals(255, ((ImageView) activity.findViewById(R.id.endMarker)).getImageAlpha());
        click(activity, R.id.startBack);
        click(activity, R.id.endForward);
        // Stepping back from 0 and forward from the last frame are clamped at 0 and 200.
        assertEquals(0, trim.startPixel);
        assertEquals(200, trim.endPixel);
        assertEquals("5.22", text(activity, R.id.endText));
        for (int i = 0; i < 5; i++) {
            click(activity, R.id.endBack);
        }
        for (int i = 0; i < 6; i++) {
            click(activity, R.id.startForward);
        }
        // Five steps back from 200 give 200 − 5 × 19 = 105, six forward from 0 give 6 × 19 = 114,
        // and 114 / 38.28 = 2.978 s shows as 2.98.
        assertEquals(105, trim.endPixel);
        assertEquals(114, trim.startPixel);
        assertEquals("2.98", text(activity, R.id.startText));

        click(activity, R.id.saveButton);
        // The start now lies past the end, so saving is refused, and the checks below confirm
        // nothing was written or started.
        assertEquals("Failed to save trimmed audio", ShadowToast.getTextOfLatestToast());
        assertEquals(1, savedRows());
        assertFalse(AdsHelper.trimSaved);
        assertNull(shadowOf(activity).getNextStartedActivity());
        click(activity, R.id.backButton);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void playingTheSelectionStopsAtTheEndMarkerAndSetsMarkersFromThePlayhead() throws Exception {
        AudioTrimmerActivity activity = trimmer("Talk.mp3", mp3(200), 5224);
        TrimmerFragment trim = fragment(activity);
        // Setting the start before any playback takes position 0.
        click(activity, R.id.setStartButton);
        assertEquals(0, trim.startPixel);
        click(activity, R.id.startForward);
        click(activity, R.id.endBack);
        click(activity, R.id.playPauseButton);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // Play begins at the start marker, 19 frames or 496 ms, so after 1000 ms the position is
        // 1496.
        assertEquals(1496, trim.player.getCurrentPosition());
        click(activity, R.id.setStartButton);
        // 1.496 s × 38.28 = 57.27 frames, giving 57.
        assertEquals(57, trim.startPixel);
        click(activity, R.id.rewindButton);
        idle();
        // 496 is 1000 ms before 1496.
        assertEquals(496, trim.player.getCurrentPosition());
        click(activity, R.id.playPauseButton);
        // Playback was still running after the rewind, so this click pauses it.
        assertFalse(trim.player.isPlaying());

        // The next play starts at the moved start marker; the end set from the playhead stops it.
        click(activity, R.id.playPauseButton);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // 57 frames is 57 / 38.28 = 1.489 s, and 500 ms later the position is 1989.
        assertEquals(1989, trim.player.getCurrentPosition());
        click(activity, R.id.setEndButton);
        // 1.989 × 38.28 = 76.14, giving 76, and 76 / 38.28 = 1.985 s shows as 1.99.
        assertEquals(76, trim.endPixel);
        assertEquals("1.99", text(activity, R.id.endText));
        assertFalse(trim.player.isPlaying());

        click(activity, R.id.playPauseButton);
        idle();
        click(activity, R.id.forwardButton);
        idle();
        assertFalse(trim.isPlaying);
        // 1985 ms is the end marker's time, 76 / 38.28 s.
        assertEquals(1985, trim.player.getCurrentPosition());
        // Played again from the end, it starts over at the start marker and stops at the end one.
        click(activity, R.id.playPauseButton);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // Restarting at 1489 ms, 200 ms later the position is 1689.
        assertEquals(1689, trim.player.getCurrentPosition());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(trim.player.isPlaying());
        // The end marker is at 1985 ms; the 25 ms delta accepts a stop anywhere from 1985 to 2035.
        assertEquals(2010, trim.player.getCurrentPosition(), 25);
    }

    @Test
    public void unreadableFilesEndInTheReadersErrorAndCannotBeSaved() throws Exception {
        AudioTrimmerActivity activity = trimmer("Notes.wav", "this is not a sound file".getBytes(StandardCharsets.US_ASCII), 1000);
        // Text bytes fail the WAV parse, and infoText shows the exception's toString.
        assertEquals("java.io.IOException: Not a RIFF/WAVE file", text(activity, R.id.infoText));
        // Alpha 0 hides the marker when nothing was loaded.
        assertEquals(0, ((ImageView) activity.findViewById(R.id.startMarker)).getImageAlpha());
        assertNull(fragment(activity).soundFile);
        click(activity, R.id.saveButton);
        // With no sound file, save returns before showing any toast.
        assertNull(ShadowToast.getTextOfLatestToast());

        AudioTrimmerActivity ogg = trimmer("Song.ogg", mp3(3), 1000);
        assertEquals("Unsupported file type: Song.ogg", text(ogg, R.id.infoText));

        IOException wav = assertThrows(IOException.class,
                () -> AudioFileReader.create(file("x.wav", new byte[44]).getPath(), null));
        // The parse error travels as the IOException's cause, here for a 44-byte file of zeros.
        assertTrue(wav.getCause() instanceof AudioParseException);
        IOException amr = assertThrows(IOException.class,
                () -> AudioFileReader.create(file("x.amr", mp3(1)).getPath(), null));
        assertTrue(amr.getCause() instanceof AudioParseException);
        // 100 zero bytes hold no frame header, so opening fails.
        assertThrows(IOException.class, () -> AudioFileReader.create(file("x.mp3", new byte[100]).getPath(), null));
    }
}

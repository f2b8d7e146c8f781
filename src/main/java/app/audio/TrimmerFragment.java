/*
 * Drives one trimming session through a fixed order of steps. onCreateView wires the buttons and
 * calls startLoading, whose background thread turns the uri into a local file and hands it to
 * SoundLoadThread. finishLoading then runs on the main thread, sets the selection to the whole
 * file and prepares a MediaPlayer. From then on, the start and end pixels are shared state that
 * the control listeners change and updateDisplay draws, while the player and displayTicker run the
 * playback loop. saveTrimmed maps the chosen seconds back to frames, the reader writes them, and
 * publish copies the result into MediaStore.
 */
package app.audio;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.dispatch.TaskCompletionListener;
import app.listeners.TargetClickListener;
import app.listeners.AudioCompletionListener;

import com.evvatec.audiorecorderapp.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The trimmer's screen (AudioTrimmerActivity): loads the recording (arguments "URI" and
 * "Filename") through AudioFileReader on a SoundLoadThread with a progress dialog, draws its
 * waveform with a start and an end marker, plays the selection, and saves it as a new
 * "Trimmed" recording in the saved list (TrimSaveListener). Marker positions are waveform pixels,
 * one a frame.
 */
public final class TrimmerFragment extends Fragment {
    /** How far one marker step (ControlClickListener 0, 1, 7, 8) moves a marker, in seconds. */
    public static final double STEP_SECONDS = 0.5;

    /**
     * Bound to the main looper, so both the background loader and the playback ticker touch views
     * only on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Cleared by CancelHandler kind 0 when the user cancels the load. */
    public volatile boolean keepLoading;
    public File sourceFile;
    /**
     * Read on the main thread after the background load; null there means the file type was not
     * supported (see finishLoading).
     */
    public volatile AudioFileReader soundFile;
    public ProgressDialog progressDialog;
    public TextView infoText;
    public WaveformView waveformView;
    public ImageView startMarker;
    public ImageView endMarker;
    public TextView startText;
    public TextView endText;
    public boolean startMarkerVisible;
    public boolean endMarkerVisible;
    /**
     * Marker positions in waveform pixels, which clampPixel keeps within 0..maxPixel; maxPixel is
     * the waveform's last position, set in finishLoading.
     */
    public int startPixel;
    public int endPixel;
    public int maxPixel;
    public MediaPlayer player;
    public boolean isPlaying;
    /**
     * The current playback window in milliseconds; updateDisplay pauses once the player reaches
     * playEndMsec.
     */
    public int playStartMsec;
    public int playEndMsec;
    private ImageView playButton;
    private View saveButton;
    private String displayName;
    /**
     * True only when startLoading made a cache copy, so onDestroy deletes that copy and never a
     * file the caller pointed to.
     */
    private boolean copiedSource;
    /**
     * The same instance is posted and removed everywhere, so removeCallbacks always finds the
     * pending tick.
     */
    private final WaveformTask displayTicker = new WaveformTask(this, 0);

    /**
     * These two argument keys are the ones onCreateView reads back with requireArguments.
     */
    public static TrimmerFragment newInstance(String uri, String filename) {
        TrimmerFragment fragment = new TrimmerFragment();
        Bundle args = new Bundle();
        args.putString("URI", uri);
        args.putString("Filename", filename);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_audio_trimmer, container, false);
        waveformView = view.findViewById(R.id.waveformView);
        startMarker = view.findViewById(R.id.startMarker);
        endMarker = view.findViewById(R.id.endMarker);
        startText = view.findViewById(R.id.startText);
        endText = view.findViewById(R.id.endText);
        infoText = view.findViewById(R.id.infoText);
        playButton = view.findViewById(R.id.playPauseButton);
        saveButton = view.findViewById(R.id.saveButton);
        // The markers show once the file is loaded (WaveformTask 2 and 3).
        startMarker.setImageAlpha(0);
        endMarker.setImageAlpha(0);
        // The markers follow the waveform's width once it is laid out.
        waveformView.addOnLayoutChangeListener((v, l, t, r, b, oldL, oldT, oldR, oldB) -> updateDisplay());
        view.findViewById(R.id.backButton).setOnClickListener(new TargetClickListener(2, requireActivity()));
        view.findViewById(R.id.startForward).setOnClickListener(new ControlClickListener(this, 0));
        view.findViewById(R.id.endForward).setOnClickListener(new ControlClickListener(this, 1));
        view.findViewById(R.id.setStartButton).setOnClickListener(new ControlClickListener(this, 2));
        view.findViewById(R.id.setEndButton).setOnClickListener(new ControlClickListener(this, 3));
        playButton.setOnClickListener(new ControlClickListener(this, 4));
        view.findViewById(R.id.rewindButton).setOnClickListener(new ControlClickListener(this, 5));
        view.findViewById(R.id.forwardButton).setOnClickListener(new ControlClickListener(this, 6));
        view.findViewById(R.id.startBack).setOnClickListener(new ControlClickListener(this, 7));
        view.findViewById(R.id.endBack).setOnClickListener(new ControlClickListener(this, 8));

        Bundle args = requireArguments();
        String uri = args.getString("URI");
        displayName = args.getString("Filename");
        if (displayName == null && uri != null) {
            displayName = Uri.parse(uri).getLastPathSegment();
        }
        ((TextView) view.findViewById(R.id.fileNameText)).setText(displayName);
        // startLoading's error path and finishLoading use the views found above, so loading starts
        // last.
        startLoading(uri);
        return view;
    }

    /**
     * A content uri is first copied into the cache under its display name, so that the readers
     * find the extension and can seek; then SoundLoadThread reads it.
     */
    private void startLoading(String uriString) {
        // Reset before the thread starts, so that reportLoadProgress lets a new load run.
        keepLoading = true;
        progressDialog = new ProgressDialog(requireContext());
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setTitle("Loading…");
        progressDialog.setOnCancelListener(new CancelHandler(0, this));
        progressDialog.show();
        // The worker thread holds the application context rather than the fragment's, so its cache
        // and resolver calls do not depend on the fragment staying attached.
        Context context = requireContext().getApplicationContext();
        new Thread(() -> {
            try {
                // A uri without a scheme is a plain path such as /sdcard/a.m4a, a file uri gives
                // its path, and any other scheme, such as content, is copied.
                Uri uri = Uri.parse(String.valueOf(uriString));
                if (uri.getScheme() == null) {
                    sourceFile = new File(uriString);
                } else if ("file".equals(uri.getScheme())) {
                    sourceFile = new File(uri.getPath());
                } else {
                    File dir = new File(context.getCacheDir(), "trim");
                    dir.mkdirs();
                    // getName keeps only the last component of the display name, so the copy stays
                    // inside cache/trim and keeps its extension for the readers.
                    File copy = new File(dir, new File(String.valueOf(displayName)).getName());
                    try (InputStream in = context.getContentResolver().openInputStream(uri);
                         OutputStream out = new FileOutputStream(copy)) {
                        // openInputStream may return null; this check reports it as an IOException
                        // instead of a failure inside transferTo.
                        if (in == null) {
                            throw new IOException("Can't open " + uriString);
                        }
                        in.transferTo(out);
                    }
                    sourceFile = copy;
                    copiedSource = true;
                }
            } catch (Exception e) {
                Log.e("WaveformFragment", "Error while copying sound file", e);
                // The error is shown from the main thread. The early return means SoundLoadThread
                // never starts, so finishLoading never runs.
                handler.post(() -> {
                    progressDialog.dismiss();
                    infoText.setText(e.toString());
                });
                return;
            }
            // Started only once sourceFile is set; TaskCompletionListener 21 routes progress to
            // reportLoadProgress.
            new SoundLoadThread(this, new TaskCompletionListener(21, this)).start();
        }).start();
    }

    /** The load's progress (TaskCompletionListener 21): false once the load was cancelled. */
    public boolean reportLoadProgress(double fraction) {
        ProgressDialog dialog = progressDialog;
        if (dialog != null) {
            // Scales the fraction to the dialog's maximum: 0.25 of a maximum of 100 gives 25.
            dialog.setProgress((int) (dialog.getMax() * fraction));
        }
        // The return value tells the reader whether to keep going; it turns false when the load is
        // cancelled or the fragment is destroyed.
        return keepLoading;
    }

    /** On the main thread after SoundLoadThread read the file (PostedTask 18). */
    public void finishLoading() {
        // The dialog is dismissed before the isAdded check, so it closes even when the fragment
        // was removed during the load.
        progressDialog.dismiss();
        if (!isAdded()) {
            return;
        }
        AudioFileReader reader = soundFile;
        if (reader == null) {
            infoText.setText("Unsupported file type: " + sourceFile.getName());
            return;
        }
        waveformView.setSoundFile(reader);
        // The selection starts as the whole file, from pixel 0 to the last pixel.
        maxPixel = waveformView.maxPos();
        startPixel = 0;
        endPixel = maxPixel;
        playStartMsec = 0;
        playEndMsec = waveformView.pixelsToMillisecs(maxPixel);
        // For example, "AAC, 44100 Hz, 128 kbps, 12.50 s".
        infoText.setText(String.format(Locale.US, "%s, %d Hz, %d kbps, %s s", reader.getFileType(),
                reader.getSampleRate(), reader.getAverageBitrate(), formatSeconds(waveformView.pixelsToSeconds(maxPixel))));
        // A failure to prepare is only logged and loading still completes, so the waveform and
        // saving work without playback.
        player = new MediaPlayer();
        try {
            player.setDataSource(sourceFile.getAbsolutePath());
            player.prepare();
        } catch (Exception e) {
            Log.e("WaveformFragment", "Can't play " + sourceFile, e);
        }
        player.setOnCompletionListener(new AudioCompletionListener(1, this));
        // The display and the stop at the end marker follow a seek once it is done: until then
        // the player may still report the old position.
        player.setOnSeekCompleteListener(mp -> updateDisplay());
        String name = sourceFile.getName();
        // The text after the last dot, lowercased: "call.M4A" gives "m4a", and a name without a
        // dot gives the whole name.
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.US);
        saveButton.setOnClickListener(new TrimSaveListener(this, extension, sourceFile.getAbsolutePath()));
        // The two tasks show the markers (see onCreateView) on a later pass of the main loop.
        handler.post(new WaveformTask(this, 2));
        handler.post(new WaveformTask(this, 3));
        updateDisplay();
    }

    /**
     * For example, with maxPixel 500, -3 gives 0 and 520 gives 500.
     */
    public int clampPixel(int pixel) {
        if (pixel < 0) {
            return 0;
        }
        return Math.min(pixel, maxPixel);
    }

    public double getStepSize() {
        return STEP_SECONDS;
    }

    /**
     * Draws the markers, their times and the playback position; while playing it comes back
     * every 50 ms and stops the player at the selection's end.
     */
    public void updateDisplay() {
        // updateDisplay is also called by the layout and seek listeners; removing the pending tick
        // first keeps at most one 50 ms loop alive.
        handler.removeCallbacks(displayTicker);
        if (isPlaying) {
            int now = player.getCurrentPosition();
            // Once the player is past the end of the window it is paused; the markers below are
            // still redrawn.
            if (now >= playEndMsec) {
                handlePause();
            } else {
                waveformView.setPlayback(waveformView.millisecsToPixels(now));
                handler.postDelayed(displayTicker, 50);
            }
        }
        waveformView.setSelection(startPixel, endPixel);
        // Subtracting half the image width centres the marker on its position. Before layout the
        // width is 0, and the layout listener redraws once the width is known.
        startMarker.setTranslationX(waveformView.positionToX(startPixel) - startMarker.getWidth() / 2f);
        endMarker.setTranslationX(waveformView.positionToX(endPixel) - endMarker.getWidth() / 2f);
        startText.setText(formatSeconds(waveformView.pixelsToSeconds(startPixel)));
        endText.setText(formatSeconds(waveformView.pixelsToSeconds(endPixel)));
    }

    /** Puts the moved marker on top and reads its new time out to accessibility services. */
    public void focusMarker(ImageView marker) {
        marker.bringToFront();
        // Reads the label as it is now, so the label must already show the new time for that time
        // to be announced.
        marker.announceForAccessibility((marker == startMarker ? startText : endText).getText());
    }

    /** The end was set at the playhead (ControlClickListener 3): the selection's playback is over. */
    public void onEndMarkerSet() {
        handlePause();
    }

    /** Plays from startPosition to the end marker (or the file's end); a second tap pauses. */
    public void playFrom(int startPosition) {
        if (isPlaying) {
            handlePause();
            return;
        }
        // No player exists until finishLoading has run.
        if (player == null) {
            return;
        }
        playStartMsec = waveformView.pixelsToMillisecs(startPosition);
        // An end marker at or before the start plays on to the file's end; for example, start 300
        // and end 200 play to maxPixel.
        playEndMsec = waveformView.pixelsToMillisecs(endPixel > startPosition ? endPixel : maxPixel);
        try {
            // seekTo is asynchronous. isPlaying and the pause icon are set only after start
            // returns without throwing.
            player.seekTo(playStartMsec);
            player.start();
        } catch (IllegalStateException e) {
            Log.e("WaveformFragment", "Can't play " + sourceFile, e);
            return;
        }
        isPlaying = true;
        playButton.setImageResource(R.drawable.ic_pause);
    }

    /** The player reached the file's end (AudioCompletionListener kinds other than 0). */
    public void onPlaybackCompleted() {
        handlePause();
    }

    private void handlePause() {
        // The player is paused only while it is actually playing; the flags and views are reset
        // either way.
        if (player != null && player.isPlaying()) {
            player.pause();
        }
        isPlaying = false;
        handler.removeCallbacks(displayTicker);
        waveformView.setPlayback(-1);
        playButton.setImageResource(R.drawable.play);
    }

    /**
     * Writes the frames between the two times as a new file named "<name>_Trimmed_<time>.<ext>"
     * and puts it into the saved list (Music/MyRecordings); returns its uri.
     */
    public Uri saveTrimmed(File input, float startSeconds, float endSeconds, String extension)
            throws IOException, AudioParseException {
        AudioFileReader reader = soundFile;
        // The loaded reader is reused only for the same file; any other input is opened afresh.
        if (reader == null || !input.equals(reader.file)) {
            reader = AudioFileReader.create(input.getAbsolutePath(), null);
        }
        if (reader == null) {
            throw new AudioParseException("Unsupported file type: " + input.getName());
        }
        // Seconds go through the waveform's pixel mapping, which counts one pixel per frame; the
        // end is capped at the reader's frame count.
        int startFrame = waveformView.secondsToPixels(startSeconds);
        int endFrame = Math.min(waveformView.secondsToPixels(endSeconds), reader.getFrameCount());
        // For example, start and end markers on the same position give an empty selection, and no
        // file is written.
        if (endFrame <= startFrame) {
            throw new AudioParseException("Empty selection: " + startSeconds + " to " + endSeconds);
        }
        String base = String.valueOf(displayName);
        int dot = base.lastIndexOf('.');
        // dot > 0 keeps names that start with a dot, such as .m4a, whole. "call.m4a" gives the
        // base "call", and the final name is "call_Trimmed_" plus the local time as
        // yyyyMMdd_HHmmss and ".m4a".
        if (dot > 0) {
            base = base.substring(0, dot);
        }
        String name = base + "_Trimmed_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date())
                + "." + extension;
        // The temporary file sits next to the input, which is cache/trim for a copied uri.
        File trimmed = new File(input.getParentFile(), name);
        try {
            reader.writeFile(trimmed, startFrame, endFrame - startFrame);
            return publish(trimmed, name, extension);
        } finally {
            trimmed.delete();
        }
    }

    /** Adds the file to MediaStore where the saved list looks (Music/MyRecordings). */
    private Uri publish(File file, String name, String extension) throws IOException {
        ContentResolver resolver = requireContext().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType(extension));
        // From Android 10 the row is created first with a relative path, and its bytes are then
        // streamed into it. Older versions copy the file into the public Music folder and register
        // it by its DATA path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MUSIC + "/MyRecordings");
            Uri uri = resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                throw new IOException("Failed to create new MediaStore record.");
            }
            try (OutputStream out = resolver.openOutputStream(uri);
                 InputStream in = new FileInputStream(file)) {
                if (out == null) {
                    throw new IOException("Can't write " + uri);
                }
                in.transferTo(out);
            }
            return uri;
        }
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "MyRecordings");
        dir.mkdirs();
        File target = new File(dir, name);
        try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(target)) {
            in.transferTo(out);
        }
        values.put(MediaStore.MediaColumns.DATA, target.getAbsolutePath());
        return resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
    }

    /** As the recorder names them; other extensions are stored as audio/mp4. */
    static String mimeType(String extension) {
        // For example, "m4a" falls to the default and is stored as audio/mp4.
        switch (extension) {
            case "mp3":
                return "audio/mpeg";
            case "amr":
                return "audio/amr";
            case "aac":
                return "audio/aac";
            case "wav":
                return "audio/x-wav";
            case "3gp":
            case "3gpp":
                return "audio/3gpp";
            default:
                return "audio/mp4";
        }
    }

    private static String formatSeconds(double seconds) {
        // Two decimals with a decimal point in every locale: 3.456 gives "3.46".
        return String.format(Locale.US, "%.2f", seconds);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback, and the ticker with it, stops when the screen leaves the foreground.
        if (isPlaying) {
            handlePause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so that a load still running sees false from reportLoadProgress and stops.
        keepLoading = false;
        handler.removeCallbacks(displayTicker);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // The player is set to null after release, so playFrom returns instead of using it.
        if (player != null) {
            player.release();
            player = null;
        }
        if (copiedSource) {
            sourceFile.delete();
        }
    }
}

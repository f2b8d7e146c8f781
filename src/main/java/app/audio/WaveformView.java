/*
 * Draws a per-frame level chart of the loaded sound and converts between frame positions, seconds
 * and milliseconds. setSoundFile normalises the reader's gains into levels and sets the rate that
 * every conversion uses. setSelection and setPlayback only store frame positions and redraw.
 * onDraw samples the levels once per view pixel, so callers turn positions into screen x with
 * positionToX.
 */
package app.audio;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The trimmer's waveform: one column ("pixel") a frame of the loaded file, drawn scaled to the
 * view's width, with the selection between the markers highlighted and the playback position as
 * a line. Pixel positions therefore stand for frames; seconds = pixels × samples a frame / sample
 * rate, up to the sound's length.
 */
public final class WaveformView extends View {
    private final Paint wavePaint = new Paint();
    private final Paint selectedPaint = new Paint();
    private final Paint playbackPaint = new Paint();
    /** Each frame's level, 0 to 1. */
    private float[] levels = new float[0];
    /**
     * Frames a second. It stays 0 until a file is set, which pixelsToSeconds checks for.
     */
    private double framesPerSecond;
    /** The sound's length: the last frame may be a partial one. */
    private double durationSeconds;
    /**
     * Frame positions: onDraw treats the start as inclusive and the end as exclusive.
     */
    private int selectionStart;
    private int selectionEnd;
    private int playback = -1;

    public WaveformView(Context context) {
        this(context, null);
    }

    public WaveformView(Context context, AttributeSet attrs) {
        super(context, attrs);
        wavePaint.setColor(Color.GRAY);
        selectedPaint.setColor(Color.rgb(0x2E, 0x7D, 0x32));
        playbackPaint.setColor(Color.rgb(0xC6, 0x28, 0x28));
        playbackPaint.setStrokeWidth(3f);
    }

    /** Levels from the reader's frame gains, spread between the quietest and loudest frame. */
    public void setSoundFile(AudioFileReader soundFile) {
        int count = soundFile.getFrameCount();
        int[] gains = soundFile.getFrameGains();
        // With zero frames, min and max keep these start values, but the fill loop never runs and
        // levels stays empty.
        int min = Integer.MAX_VALUE;
        int max = Integer.MIN_VALUE;
        for (int i = 0; i < count; i++) {
            min = Math.min(min, gains[i]);
            max = Math.max(max, gains[i]);
        }
        // Example: with gains from 10 to 110, a gain of 60 maps to 0.05 + 0.95 × 50 / 100 = 0.525.
        levels = new float[count];
        for (int i = 0; i < count; i++) {
            // A file whose frames are all alike draws full columns; the quietest keeps a sliver.
            levels[i] = max == min ? 1f : 0.05f + 0.95f * (gains[i] - min) / (max - min);
        }
        // 44100 / 1024 ≈ 43.07 frames a second.
        framesPerSecond = soundFile.getSampleRate() / (double) soundFile.getSamplesPerFrame();
        durationSeconds = soundFile.getDurationSeconds();
        invalidate();
    }

    /** The last position: the file's frame count. */
    public int maxPos() {
        return levels.length;
    }

    public int secondsToPixels(double seconds) {
        // Rounds to the nearest frame: 2 s gives 86.13, so 86.
        return (int) (seconds * framesPerSecond + 0.5);
    }

    public double pixelsToSeconds(int pixels) {
        // The clamp makes the last position map to the sound's end rather than to the end of a
        // whole final frame.
        return framesPerSecond == 0 ? 0 : Math.min(pixels / framesPerSecond, durationSeconds);
    }

    public int millisecsToPixels(int msecs) {
        // 1500 ms gives 64.6 + 0.5, so 65.
        return (int) (msecs * framesPerSecond / 1000.0 + 0.5);
    }

    public int pixelsToMillisecs(int pixels) {
        return (int) (pixelsToSeconds(pixels) * 1000.0 + 0.5);
    }

    /** Where a position falls on screen, in view pixels from the left edge. */
    public float positionToX(int pixels) {
        // With 100 frames in a 500-pixel view, position 20 falls at x = 100.
        return levels.length == 0 ? 0 : pixels * getWidth() / (float) levels.length;
    }

    public void setSelection(int start, int end) {
        selectionStart = start;
        selectionEnd = end;
        invalidate();
    }

    /** -1 hides the playback line. */
    public void setPlayback(int pixels) {
        playback = pixels;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        if (levels.length == 0 || width == 0) {
            return;
        }
        float middle = getHeight() / 2f;
        for (int x = 0; x < width; x++) {
            // The long product avoids overflow. Each column shows frame floor(x × frames / width),
            // so when there are more pixels than frames, one frame spans several columns.
            int frame = (int) ((long) x * levels.length / width);
            // A level of 1 spans the full view height.
            float half = levels[frame] * middle;
            boolean selected = frame >= selectionStart && frame < selectionEnd;
            canvas.drawLine(x, middle - half, x, middle + half, selected ? selectedPaint : wavePaint);
        }
        if (playback >= 0) {
            float x = positionToX(playback);
            canvas.drawLine(x, 0, x, getHeight(), playbackPaint);
        }
    }
}

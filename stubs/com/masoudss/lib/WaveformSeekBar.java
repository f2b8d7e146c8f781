package com.masoudss.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the waveform seek bar of the com.masoudss.lib library, which is not served here. A
 * small working view: setSampleFrom reads the file's bytes and keeps, for each of a fixed number
 * of equal parts of the file, the largest distance of a byte from the middle value 128 as that
 * part's sample; onDraw draws one vertical bar per sample. It decodes no audio format, so the
 * bars follow the raw bytes of the file.
 */
public class WaveformSeekBar extends View {
    private static final int SAMPLE_COUNT = 100;

    private int[] samples = new int[0];
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WaveformSeekBar(Context context) {
        this(context, null);
    }

    public WaveformSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        barPaint.setColor(Color.parseColor("#1976D2"));
    }

    /** Samples the given file as described above and redraws; an unreadable file leaves no bars. */
    public void setSampleFrom(File file) {
        int[] parts = new int[0];
        long length = file.length();
        if (length > 0) {
            parts = new int[(int) Math.min(SAMPLE_COUNT, length)];
            long partSize = (length + parts.length - 1) / parts.length;
            byte[] buffer = new byte[8192];
            long position = 0;
            try (InputStream in = new FileInputStream(file)) {
                int read;
                while ((read = in.read(buffer)) > 0) {
                    for (int i = 0; i < read; i++, position++) {
                        int part = (int) (position / partSize);
                        int distance = Math.abs((buffer[i] & 0xff) - 128);
                        if (distance > parts[part]) {
                            parts[part] = distance;
                        }
                    }
                }
            } catch (IOException e) {
                Log.e("WaveformSeekBar", "Cannot read " + file, e);
                parts = new int[0];
            }
        }
        setSamples(parts);
    }

    public void setSamples(int[] newSamples) {
        samples = newSamples;
        invalidate();
    }

    /**
     * Draws no progress or thumb and handles no touch, unlike the library's seek bar, which colors
     * the played part and seeks on touch.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (samples.length == 0) {
            return;
        }
        float step = (float) getWidth() / samples.length;
        float barWidth = Math.max(1f, step * 0.6f);
        float centerY = getHeight() / 2f;
        for (int i = 0; i < samples.length; i++) {
            float half = Math.max(1f, getHeight() / 2f * samples[i] / 128f);
            float x = i * step;
            canvas.drawRect(x, centerY - half, x + barWidth, centerY + half, barPaint);
        }
    }
}

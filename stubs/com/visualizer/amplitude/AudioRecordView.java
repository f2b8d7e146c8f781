package com.visualizer.amplitude;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the amplitude visualizer view of the com.visualizer.amplitude library, which is not
 * served here. A small working view: it keeps the amplitudes it is given and draws one vertical
 * bar per amplitude, newest on the right, scaled to the largest value that a MediaRecorder
 * reports (32767).
 */
public class AudioRecordView extends View {
    private static final int MAX_AMPLITUDE = 32767;
    private static final float BAR_WIDTH_DP = 3f;
    private static final float BAR_GAP_DP = 2f;

    private final List<Integer> amplitudes = new ArrayList<>();
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AudioRecordView(Context context) {
        this(context, null);
    }

    public AudioRecordView(Context context, AttributeSet attrs) {
        // The attrs are not read for bar color, width or spacing, which the library's view takes
        // from its XML attributes.
        super(context, attrs);
        barPaint.setColor(Color.parseColor("#D32F2F"));
    }

    /** Adds one amplitude (0 to 32767; larger values are clamped) and redraws. */
    public void addAmplitude(int amplitude) {
        amplitudes.add(Math.max(0, Math.min(MAX_AMPLITUDE, amplitude)));
        int capacity = Math.max(1, maxBars());
        while (amplitudes.size() > capacity) {
            amplitudes.remove(0);
        }
        invalidate();
    }

    /**
     * Adds the level of a waveform capture (a signed byte sample, -128 to 127) as an amplitude of
     * the same share of the full scale.
     */
    public void setLevel(int level) {
        addAmplitude(Math.abs(level) * MAX_AMPLITUDE / 128);
    }

    /** Clears every amplitude, as at the start of a new recording. */
    public void recreate() {
        amplitudes.clear();
        invalidate();
    }

    public int maxBars() {
        float step = (BAR_WIDTH_DP + BAR_GAP_DP) * getResources().getDisplayMetrics().density;
        int width = getWidth();
        return width > 0 ? (int) (width / step) : 200;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float barWidth = BAR_WIDTH_DP * density;
        float step = barWidth + BAR_GAP_DP * density;
        float height = getHeight();
        float centerY = height / 2f;
        float x = getWidth() - step * amplitudes.size();
        for (int amplitude : amplitudes) {
            float half = Math.max(density, height / 2f * amplitude / MAX_AMPLITUDE);
            canvas.drawRect(x, centerY - half, x + barWidth, centerY + half, barPaint);
            x += step;
        }
    }
}

package utils;

import android.view.Window;

/** The main and premium screens' names for {@link p0.FrameLengthCalculator#configureWindow}. */
public final class FrameLengthCalculator {
    private FrameLengthCalculator() {
    }

    public static void setBackgroundColor(int color, Window window) {
        p0.FrameLengthCalculator.configureWindow(color, window);
    }

    public static void applyWindowColor(int color, Window window) {
        p0.FrameLengthCalculator.configureWindow(color, window);
    }
}

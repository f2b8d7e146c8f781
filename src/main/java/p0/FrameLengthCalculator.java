package p0;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/** Gives a dialog's window a plain background of the given colour (0: transparent, so only the layout's own background shows). */
public final class FrameLengthCalculator {
    private FrameLengthCalculator() {
    }

    public static void configureWindow(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
    }

    public static void applyToWindow(int color, Window window) {
        configureWindow(color, window);
    }
}

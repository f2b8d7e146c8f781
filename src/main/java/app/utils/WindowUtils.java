/*
 * One static pass-through that forwards color and window to p0.WindowBackground.setColor
 * unchanged.
 */
package app.utils;

import android.view.Window;

/**
 * Window helpers for the app's dialogs.
 */
public final class WindowUtils {
    private WindowUtils() {
    }

    /** The permission dialogs' name for {@link p0.WindowBackground#setColor}. */
    public static void setBackground(int color, Window window) {
        p0.WindowBackground.setColor(color, window);
    }
}

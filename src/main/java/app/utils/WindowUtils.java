package app.utils;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/**
 * Window helpers for the app's dialogs.
 */
public final class WindowUtils {
    private WindowUtils() {
    }

    /** Fills the window background with one colour; 0 makes it transparent, so only the layout shows. */
    public static void setBackground(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
    }
}

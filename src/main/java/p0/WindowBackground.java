/*
 * Replaces a window's background with one ColorDrawable of a packed ARGB colour, so the alpha byte
 * of color decides how much shows through.
 */
package p0;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/** Gives a dialog's window a plain background of the given colour (0: transparent, so only the layout's own background shows). */
public final class WindowBackground {
    private WindowBackground() {
    }

    public static void setColor(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
    }
}

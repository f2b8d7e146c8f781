package fragments;

import android.graphics.Rect;
import android.view.View;

/** Stands in for AndroidX Fragment's transition helper: the bounds of a view on screen. */
public final class FragmentUtils {
    private FragmentUtils() {
    }

    public static void fillBounds(Rect bounds, View view) {
        if (view.isLaidOut()) {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            bounds.set(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        }
    }
}

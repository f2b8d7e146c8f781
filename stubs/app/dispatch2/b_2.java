package app.dispatch2;

import android.view.View;

/**
 * Stands in for AndroidX's SoftwareKeyboardControllerCompat (androidx.core 1.12+, newer than the
 * served androidx.core 1.5.0) under its short name: the view that the window-insets
 * controllers are built for.
 */
public class b_2 {
    public final View view;

    public b_2(View view) {
        this.view = view;
    }
}

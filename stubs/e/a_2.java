package e;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import app.dispatch2.b_2;

/**
 * Thin adapter: AndroidX's WindowInsetsControllerCompat under the short name of its
 * implementation, with the two calls the screens make: L() hides the system bars, S() lets a swipe
 * show them for a while. The served androidx.core picks the implementation for the API level
 * itself, so the level classes (V.q0_2, V.o0_2, V.p0_2) only keep their names.
 */
public abstract class a_2 {
    public final WindowInsetsControllerCompat controller;

    protected a_2(Window window, b_2 keyboard, int unused) {
        View view = keyboard != null ? keyboard.view : window.getDecorView();
        this.controller = new WindowInsetsControllerCompat(window, view);
    }

    public void L() {
        controller.hide(WindowInsetsCompat.Type.systemBars());
    }

    public void S() {
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}

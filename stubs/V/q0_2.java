package V;

import android.view.Window;

import app.dispatch2.b_2;
import e.a_2;

/** Thin adapter: WindowInsetsControllerCompat's API 35 implementation under its short name. */
public class q0_2 extends a_2 {
    public q0_2(Window window, b_2 keyboard, int unused) {
        super(window, keyboard, unused);
    }
}

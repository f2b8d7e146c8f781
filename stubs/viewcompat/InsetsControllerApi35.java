package viewcompat;

import android.view.Window;

import app.dispatch2.CustomerInfoHandler;

/**
 * The API 35 window-insets controller (V.q0_2) under this name. The served androidx.core picks the
 * implementation for the API level itself, so it shares InsetsControllerApi30's calls.
 */
public class InsetsControllerApi35 extends InsetsControllerApi30 {
    public InsetsControllerApi35(Window window, CustomerInfoHandler keyboard, int unused) {
        super(window, keyboard, unused);
    }
}

package viewcompat;

import android.view.Window;

import app.dispatch2.CustomerInfoHandler;

/** The API 26 window-insets controller (InsetsControllerApi26) under this name. */
public final class WindowStyleApi26 extends InsetsControllerApi26 {
    public WindowStyleApi26(Window window, CustomerInfoHandler keyboard, int unused) {
        super(window, keyboard, unused);
    }
}

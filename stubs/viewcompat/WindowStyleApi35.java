package viewcompat;

import android.view.Window;

import app.dispatch2.CustomerInfoHandler;

/** The API 35 window-insets controller (InsetsControllerApi35) under this name. */
public final class WindowStyleApi35 extends InsetsControllerApi35 {
    public WindowStyleApi35(Window window, CustomerInfoHandler keyboard, int unused) {
        super(window, keyboard, unused);
    }
}

package viewcompat;

import android.view.Window;

import app.dispatch2.CustomerInfoHandler;

/** The API 30 window-insets controller (InsetsControllerApi30) under this name. */
public final class WindowStyleApi30 extends InsetsControllerApi30 {
    public WindowStyleApi30(Window window, CustomerInfoHandler keyboard, int unused) {
        super(window, keyboard, unused);
    }
}

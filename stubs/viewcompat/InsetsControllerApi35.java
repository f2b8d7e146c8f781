package viewcompat;

import android.view.Window;

import app.dispatch2.CustomerInfoHandler;
import controllers.WindowStyleController;
import windowbars.SystemBarsController;
import windowcompat.InsetsControllerBase;

/** The API 35 window-insets controller (V.q0_2) under this name, with the calls' other names. */
public class InsetsControllerApi35 extends V.q0_2 implements InsetsControllerBase, SystemBarsController, WindowStyleController {
    public InsetsControllerApi35(Window window, CustomerInfoHandler keyboard, int unused) {
        super(window, new app.dispatch2.b_2(keyboard.view), unused);
    }

    @Override
    public void hideSystemBars() {
        L();
    }

    @Override
    public void setSwipeBehavior() {
        S();
    }

    @Override
    public void applyBarsBehavior() {
        S();
    }

    @Override
    public void enableEdgeToEdge() {
        L();
    }

    @Override
    public void applyWindowInsets() {
        S();
    }
}

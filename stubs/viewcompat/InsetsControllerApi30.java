package viewcompat;

import android.view.Window;

import app.dispatch2.CustomerInfoHandler;
import controllers.WindowStyleController;
import windowbars.SystemBarsController;
import windowcompat.InsetsControllerBase;

/**
 * The API 30 (and fallback) window-insets controller (V.o0_2) under this name, with the calls'
 * other names; InsetsControllerApi26 and InsetsControllerApi35 share them.
 */
public class InsetsControllerApi30 extends V.o0_2 implements InsetsControllerBase, SystemBarsController, WindowStyleController {
    public InsetsControllerApi30(Window window, CustomerInfoHandler keyboard, int unused) {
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

package app.insets;

import insets.InsetsListener;

/** The screens' window-insets listener (insets.InsetsListener) under the after-call screen's name. */
public final class WindowInsetsHandler extends InsetsListener {
    public WindowInsetsHandler() {
        super(0);
    }
}

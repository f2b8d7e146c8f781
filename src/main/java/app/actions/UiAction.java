/*
 * A Runnable whose run does nothing; mode is stored and never read.
 */
package app.actions;

/**
 * Posted to the UI thread when the saved list's interstitial closes (AdEventRouter type 1, mode 2).
 * The list stays as it is, so there is nothing to do.
 */
public final class UiAction implements Runnable {
    public final int mode;

    public UiAction(int mode) {
        this.mode = mode;
    }

    @Override
    public void run() {
    }
}

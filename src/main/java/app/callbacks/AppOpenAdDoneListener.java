/*
 * Carries only the mode number given to its constructor and has no methods of its own.
 */
package app.callbacks;

/**
 * What App hands to an app-open ad's content callback to hear that the show is over (mode 13).
 * App does nothing then: the next return to the foreground loads a new ad.
 */
public final class AppOpenAdDoneListener {
    public final int mode;

    public AppOpenAdDoneListener(int mode) {
        this.mode = mode;
    }
}

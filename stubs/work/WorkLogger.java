package work;

import android.util.Log;

/** Stands in for AndroidX WorkManager's Logger. */
public final class WorkLogger {
    private static final WorkLogger instance = new WorkLogger();

    public static WorkLogger get() {
        return instance;
    }

    /**
     * This stub always logs, while WorkManager's default logger keeps INFO and above, so it drops
     * debug messages.
     */
    public void debug(String tag, String message) {
        Log.d(tag, message);
    }
}

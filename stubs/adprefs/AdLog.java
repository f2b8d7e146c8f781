package adprefs;

import android.util.Log;

/** Stands in for the ads SDK's logging helper. */
public final class AdLog {
    private AdLog() {
    }

    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}

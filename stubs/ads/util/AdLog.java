package ads.util;

import android.util.Log;

/** Stands in for the ads SDK's logging helper. */
public final class AdLog {
    private AdLog() {
    }

    public static void log(String message) {
        Log.d("Ads", message);
    }
}

package ads.log;

import android.util.Log;

/** Stands in for the ads SDK's logging helper. */
public final class AdLog {
    private AdLog() {
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}

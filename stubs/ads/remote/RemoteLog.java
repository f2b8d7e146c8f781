package ads.remote;

import android.util.Log;

/** Stands in for the ads SDK's logging helper. */
public final class RemoteLog {
    private RemoteLog() {
    }

    public static void error(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}

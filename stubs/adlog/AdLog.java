package adlog;

import android.util.Log;

/** AdMob SDK's client log under a short name. */
public final class AdLog {
    private AdLog() {
    }

    public static void error(String message, Throwable cause) {
        Log.e("Ads", message, cause);
    }
}

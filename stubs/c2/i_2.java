package c2;

import android.util.Log;

/** AdMob's client log under a short name: d(...) debug, k(...) warning with its cause. */
public final class i_2 {
    private static final String TAG = "Ads";

    private i_2() {
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void k(String message, Throwable cause) {
        Log.w(TAG, message, cause);
    }
}

/*
 * Static-only helper with a private constructor; it overwrites one string in private shared
 * preferences.
 */
package app.callstate;

import android.content.Context;

/**
 * Keeps the last phone state that CallStateReceiver saw, in the file and key that the receiver
 * reads back when a call ends ("CallStatePrefs", "callState").
 */
public final class CallStateStore {
    private CallStateStore() {
    }

    public static void saveCallState(Context context, String state) {
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        context.getSharedPreferences("CallStatePrefs", Context.MODE_PRIVATE).edit()
                .putString("callState", state).apply();
    }
}

package adsignals;

import android.content.Context;
import android.content.SharedPreferences;

/** Stands in for the ads SDK's signal cache preferences: loaded on first use, written under its lock. */
public class RecordingFragment {
    public final Object lock = new Object();
    public final Context context;
    public SharedPreferences.Editor editor;

    public RecordingFragment(Context context) {
        this.context = context;
    }

    public void ensureLoaded() {
        synchronized (lock) {
            if (editor == null) {
                editor = context.getSharedPreferences("admob_signal_cache", Context.MODE_PRIVATE).edit();
            }
        }
    }
}

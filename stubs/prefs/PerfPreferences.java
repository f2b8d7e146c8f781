package prefs;

import android.content.SharedPreferences;

/** Stands in for Firebase Performance's device cache: its preferences, opened on first use. */
public class PerfPreferences {
    public volatile SharedPreferences sharedPreferences;
}

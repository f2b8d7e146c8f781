/*
 * Wraps the app-private SharedPreferences file "LanguagePrefs". Every instance opens the same
 * file, so a code stored by one screen is what the next screen's getLanguage reads.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The language screens' own record of the applied language: the code is committed under "lan"
 * each time a screen applies its locale.
 */
public class LanguagePrefs {
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public LanguagePrefs(Context context) {
        this.preferences = context.getSharedPreferences("LanguagePrefs", Context.MODE_PRIVATE);
    }

    /** The last applied language code, "en" before any was applied. */
    public final String getLanguage() {
        return preferences.getString("lan", "en");
    }
}

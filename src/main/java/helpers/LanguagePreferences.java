package helpers;

import android.content.Context;

import util.LanguagePrefs;

/** The first-run language screen's name for {@link LanguagePrefs}. */
public final class LanguagePreferences extends LanguagePrefs {
    public LanguagePreferences(Context context) {
        super(context);
    }

    public String getSavedLanguage() {
        return getLanguage();
    }
}

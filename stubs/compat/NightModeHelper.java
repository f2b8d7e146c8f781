package compat;

import androidx.appcompat.app.AppCompatDelegate;

/** Thin adapter: AppCompatDelegate.setDefaultNightMode under the names the code calls. */
public final class NightModeHelper {
    private NightModeHelper() {
    }

    public static void setDefaultNightMode(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }

    public static void setNightMode(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }

    public static void setMode(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}

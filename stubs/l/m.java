package l;

import compat.NightModeHelper;

/** Thin adapter: AppCompatDelegate.setDefaultNightMode under its minified name. */
public final class m extends NightModeHelper {
    private m() {
    }

    public static void m(int mode) {
        setDefaultNightMode(mode);
    }
}

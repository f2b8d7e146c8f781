package O0;

import A2.xF;

import android.content.Context;

/** AdMob's MobileAds initialization under a short name: the stand-in only records that it ran. */
public final class p_2 {
    public static volatile boolean initialized;

    private p_2() {
    }

    /**
     * The listener is ignored here, unlike MobileAds.initialize, which reports to its listener
     * once initialization completes.
     */
    public static void c(Context context, xF listener) {
        initialized = true;
    }
}

package edgetoedge;

import android.graphics.Color;

/**
 * Stands in for androidx.activity's default navigation bar scrims (activity 1.8+): a translucent
 * white for light mode and a translucent near-black for dark mode.
 */
public final class ScrimColors {
    public static final int lightScrim = Color.argb(0xe6, 0xFF, 0xFF, 0xFF);
    public static final int darkScrim = Color.argb(0x80, 0x1b, 0x1b, 0x1b);

    private ScrimColors() {
    }
}

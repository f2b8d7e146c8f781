package edgetoedge;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;

import edgeimpl.EdgeToEdgeImpl;

/** Edge-to-edge below API 26 (see EdgeToEdgeImpl): content behind the bars, bars in their scrims. */
public class EdgeToEdgeLegacy implements EdgeToEdgeImpl {
    @Override
    public void setUp(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view,
            boolean statusBarDark, boolean navigationBarDark) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(statusBarStyle.scrim(statusBarDark));
        // Unlike androidx.activity, whose API 23 version always uses the dark navigation scrim.
        window.setNavigationBarColor(navigationBarStyle.scrim(navigationBarDark));
    }

    @Override
    public void adjustWindow(Window window) {
    }
}

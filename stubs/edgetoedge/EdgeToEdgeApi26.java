package edgetoedge;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

/** Edge-to-edge from API 26 (see EdgeToEdgeImpl): also dark bar icons over a light bar. */
public class EdgeToEdgeApi26 extends EdgeToEdgeLegacy {
    @Override
    public void setUp(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view,
            boolean statusBarDark, boolean navigationBarDark) {
        super.setUp(statusBarStyle, navigationBarStyle, window, view, statusBarDark, navigationBarDark);
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, view);
        controller.setAppearanceLightStatusBars(!statusBarDark);
        controller.setAppearanceLightNavigationBars(!navigationBarDark);
    }
}

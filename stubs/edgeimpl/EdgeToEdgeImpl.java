package edgeimpl;

import android.view.View;
import android.view.Window;

import edgetoedge.BarStyle;

/**
 * Stands in for androidx.activity's edge-to-edge implementation (EdgeToEdge, activity 1.8+, newer
 * than the served 1.2.4): setUp lays the window out behind the system bars and colours them;
 * adjustWindow sets how the layout meets a display cutout. One class per API level in edgetoedge.
 */
public interface EdgeToEdgeImpl {
    void setUp(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view,
            boolean statusBarDark, boolean navigationBarDark);

    void adjustWindow(Window window);
}

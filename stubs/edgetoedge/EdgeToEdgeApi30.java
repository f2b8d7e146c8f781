package edgetoedge;

import android.view.WindowManager;

/** Edge-to-edge from API 30 (see EdgeToEdgeImpl): content laid into every cutout. */
public class EdgeToEdgeApi30 extends EdgeToEdgeApi29 {
    @Override
    protected int cutoutMode() {
        return WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}

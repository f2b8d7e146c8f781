package edgetoedge;

import android.view.Window;
import android.view.WindowManager;

/** Edge-to-edge from API 28 (see EdgeToEdgeImpl): also lays the content into short-edge cutouts. */
public class EdgeToEdgeApi28 extends EdgeToEdgeApi26 {
    @Override
    public void adjustWindow(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        window.setAttributes(params);
    }
}

package edgetoedge;

import android.view.Window;
import android.view.WindowManager;

/** Edge-to-edge from API 28 (see EdgeToEdgeImpl): also lays the content into short-edge cutouts. */
public class EdgeToEdgeApi28 extends EdgeToEdgeApi26 {
    /** The cutout mode that adjustWindow sets; EdgeToEdgeApi30 sets another. */
    protected int cutoutMode() {
        return WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }

    @Override
    public void adjustWindow(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.layoutInDisplayCutoutMode = cutoutMode();
        window.setAttributes(params);
    }
}

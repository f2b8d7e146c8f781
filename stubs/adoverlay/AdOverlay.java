package adoverlay;

import android.app.Activity;

/** Stands in for AdOverlay of the Google Mobile Ads SDK (an internal class), as TaskRunnable uses it: only the called members, in their plainest form. */
public class AdOverlay {
    public Activity activity;
}

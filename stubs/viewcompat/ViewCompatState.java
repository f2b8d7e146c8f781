package viewcompat;

import java.util.WeakHashMap;

/**
 * Stands in for ViewCompat's static per-view map, which the code reads before setting an insets
 * listener and never uses. One map under the three names the code reads.
 */
public class ViewCompatState {
    public static final WeakHashMap viewMap = new WeakHashMap();
    public static final WeakHashMap tagMap = viewMap;
    public static final WeakHashMap weakViews = viewMap;

    protected ViewCompatState() {
    }
}

package views;

import java.util.WeakHashMap;

/** Stands in for AndroidX core's ViewCompat registry of per-view objects. */
public final class ViewRegistry {
    public static final WeakHashMap views = new WeakHashMap();

    private ViewRegistry() {
    }
}

package viewcompat;

/** ViewCompat's static per-view map under this name; see ViewCompatState. */
public final class ViewRegistry extends ViewCompatState {
    private ViewRegistry() {
    }
}

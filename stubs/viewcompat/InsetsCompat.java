package viewcompat;

/** Thin adapter: ViewCompat.setOnApplyWindowInsetsListener under this name; see ViewCompatHelper. */
public final class InsetsCompat extends ViewCompatHelper {
    private InsetsCompat() {
    }
}

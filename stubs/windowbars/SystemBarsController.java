package windowbars;

/** WindowInsetsControllerCompat's two calls under the names the code uses (see e.a_2). */
public interface SystemBarsController {
    void hideSystemBars();

    void applyBarsBehavior();
}

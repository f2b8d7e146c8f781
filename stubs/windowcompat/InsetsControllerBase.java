package windowcompat;

/** WindowInsetsControllerCompat's two calls under the names the code uses (see e.a_2). */
public interface InsetsControllerBase {
    void hideSystemBars();

    void setSwipeBehavior();
}

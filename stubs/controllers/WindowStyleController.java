package controllers;

/** WindowInsetsControllerCompat's two calls under the names the code uses (see e.a_2). */
public interface WindowStyleController {
    /** Hides the system bars. */
    void enableEdgeToEdge();

    /** Lets a swipe show the bars for a while. */
    void applyWindowInsets();
}

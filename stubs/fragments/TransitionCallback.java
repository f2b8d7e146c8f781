package fragments;

/** Stands in for AndroidX Fragment's transition completion callback. */
public interface TransitionCallback {
    void complete();
}

package backpress;

/** Stands in for AndroidX activity's OnBackPressedCallback, as an observer of back invocations. */
public interface BackCallback {
}

package listeners;

/** Stands in for AndroidX Fragment's animator cancel hook (a CancellationSignal listener) that MultiRoleHolder implements. */
public interface ListenerHolder {
    void cancelAnimator();
}

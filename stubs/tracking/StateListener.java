package tracking;

/** Stands in for AndroidX WorkManager's ConstraintListener. */
public interface StateListener {
    void onStateChanged(Object state);
}

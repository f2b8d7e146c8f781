package constraints;

/** Stands in for AndroidX WorkManager's ConstraintTracker: the current state that its listeners are told. */
public class StateTracker {
    /**
     * Assigning it tells no listener, unlike WorkManager's ConstraintTracker, whose state setter
     * notifies each listener when the state changes.
     */
    public volatile Object currentState;
}

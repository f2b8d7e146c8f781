package metrics;

/** Stands in for Firebase Performance's application process state. */
public enum ProcessState {
    APPLICATION_PROCESS_STATE_UNKNOWN,
    FOREGROUND,
    BACKGROUND,
    FOREGROUND_BACKGROUND
}

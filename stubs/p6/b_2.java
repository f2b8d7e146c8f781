package p6;

/** Stand-in for OneSignal's LogLevel under a short name. */
public enum b_2 {
    NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE
}

package trace;

/** Stands in for a crash reporter's stack trace trimming strategy. */
public interface HostResolver {
    StackTraceElement[] trimStackTrace(StackTraceElement[] trace);
}

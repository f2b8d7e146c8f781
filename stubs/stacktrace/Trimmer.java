package stacktrace;

import java.util.Arrays;

/** Stands in for a crash reporter's last stack trace trimming step: keeps the first 1024 frames. */
public final class Trimmer {
    public final int kind;

    public Trimmer(int kind) {
        this.kind = kind;
    }

    public StackTraceElement[] trimStackTrace(StackTraceElement[] trace) {
        return trace.length <= 1024 ? trace : Arrays.copyOf(trace, 1024);
    }
}

package app.core;

/** Stands in for protobuf-lite's Android detection: 0 off Android, as the measurement code reads it. */
public final class Flags {
    public static final int value = 0;

    private Flags() {
    }
}

package app.core;

/** Stands in for a string element that the measurement code iterates over (a wrapped string value). */
public final class CallStateListener {
    public final String value;

    public CallStateListener(String value) {
        this.value = value;
    }
}

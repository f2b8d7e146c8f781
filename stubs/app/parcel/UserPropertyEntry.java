package app.parcel;

/** Stands in for the measurement SDK's pending user property: origin, value and time. */
public final class UserPropertyEntry {
    public final String origin;
    public final String value;
    public final long timestamp;

    public UserPropertyEntry(String origin, String value, long timestamp) {
        this.origin = origin;
        this.value = value;
        this.timestamp = timestamp;
    }
}

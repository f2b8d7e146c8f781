package app.parcel;

/** Stands in for ValueSource of a task helper of the library code, as NullValueProvider uses it: only the called members, in their plainest form. */
public interface ValueSource {
    String getValue(String attributeSet, String key);
}

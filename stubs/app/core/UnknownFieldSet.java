package app.core;

/** Stands in for protobuf-lite's UnknownFieldSetLite: the tags and values of fields a message did not know. */
public final class UnknownFieldSet {
    /**
     * Writable here, unlike protobuf-lite's immutable default UnknownFieldSetLite.
     */
    public static final UnknownFieldSet DEFAULT_INSTANCE = new UnknownFieldSet();

    public int count;
    public int[] tags = new int[0];
    public Object[] objects = new Object[0];
    /** -1 until the serialized size has been computed. */
    public int memoizedSize = -1;

    public static UnknownFieldSet newInstance() {
        return new UnknownFieldSet();
    }
}

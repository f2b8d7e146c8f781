package x2;

/** Stands in for Play services' ObjectWrapper: hands a value across the remote interface. */
public final class ValueWrapper {
    /**
     * Public here, unlike ObjectWrapper's private field.
     */
    public final Object value;

    public ValueWrapper(Object value) {
        this.value = value;
    }
}

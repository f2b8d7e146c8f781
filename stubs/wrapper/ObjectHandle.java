package wrapper;

/** Stands in for Play services' ObjectWrapper: wraps a local object to hand across a remote interface, and unwraps it. */
public final class ObjectHandle implements dynamic.WrappedHandle {
    public final Object value;

    public ObjectHandle(Object value) {
        this.value = value;
    }

    public static Object unwrap(Object handle) {
        // Any other handle gives null here, unlike Play services' unwrap, which throws.
        return handle instanceof ObjectHandle ? ((ObjectHandle) handle).value : null;
    }
}

package dynamic;

/** Stands in for Play services' ObjectWrapper.unwrap under the name that TaskRunnable calls; see wrapper.ObjectHandle. */
public final class HandleWrapper {
    private HandleWrapper() {
    }

    public static Object unwrap(WrappedHandle handle) {
        return wrapper.ObjectHandle.unwrap(handle);
    }
}

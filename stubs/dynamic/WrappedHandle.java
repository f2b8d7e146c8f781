package dynamic;

/** Stands in for Play services' IObjectWrapper: a value handed across a remote interface (wrapper.ObjectHandle is one). */
public interface WrappedHandle {
}

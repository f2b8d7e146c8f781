package ads.wrap;

/** Stand-in for Play services' ObjectWrapper: hands a value (here the context) to an adapter. */

public class WrappedObject {
    public final Object value;

    public WrappedObject(Object value) {
        this.value = value;
    }
}

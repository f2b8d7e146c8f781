/*
 * A stateless, shared ValueSource that returns null for every attribute set and key.
 */
package app.parcel;

public final class NullValueProvider implements ValueSource {

    public static final NullValueProvider INSTANCE = new NullValueProvider();

    @Override // app.parcel.ValueSource
    public final String getValue(String attributeSet, String key) {
        return null;
    }
}

package app.core;

import java.util.Collection;
import java.util.List;

/**
 * Stands in for protobuf-lite's AbstractMessageLite, the root of the measurement and billing
 * protocol messages in this package: the serialized size and the repeated-field addAll helper.
 */
public abstract class AbstractMessageLite implements DefaultInstanceHolder {
    public int getSerializedSize() {
        return SchemaRegistry.INSTANCE.schemaFor(getClass()).getSerializedSize((GeneratedMessageBase) this);
    }

    /** Appends every value to a repeated field; a null value is rejected as protobuf does. */
    public static void addAll(Iterable values, List target) {
        for (Object value : values) {
            if (value == null) {
                // Reports the target's size as the index, where protobuf reports the null's
                // position within values.
                throw new NullPointerException("Element at index " + target.size() + " is null.");
            }
        }
        if (values instanceof Collection) {
            target.addAll((Collection) values);
        } else {
            for (Object value : values) {
                target.add(value);
            }
        }
    }
}

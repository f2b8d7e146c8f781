package app.core;

import java.util.AbstractList;

/**
 * Stands in for protobuf-lite's AbstractProtobufList: a repeated field with its mutable flag;
 * writes to a list that was made immutable fail.
 */
public abstract class ImmutableFlagList extends AbstractList implements MessageList {
    public boolean isMutable = true;

    public void makeImmutable() {
        isMutable = false;
    }

    public void ensureIsMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}

package app.core;

import java.util.ArrayList;

/** Stands in for protobuf-lite's ProtobufArrayList, with the shared immutable empty list. */
public final class ImmutableArrayList extends ImmutableFlagList {
    public static final ImmutableArrayList EMPTY = new ImmutableArrayList(new ArrayList(0));

    static {
        EMPTY.makeImmutable();
    }

    private final ArrayList elements;

    private ImmutableArrayList(ArrayList elements) {
        this.elements = elements;
    }

    @Override
    public ProtoList withCapacity(int capacity) {
        // A capacity below the size is raised to it; protobuf-lite's ProtobufArrayList throws
        // IllegalArgumentException.
        ArrayList copy = new ArrayList(Math.max(capacity, elements.size()));
        copy.addAll(elements);
        return new ImmutableArrayList(copy);
    }

    @Override
    public Object get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public Object set(int index, Object element) {
        ensureIsMutable();
        return elements.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        ensureIsMutable();
        elements.add(index, element);
    }

    @Override
    public Object remove(int index) {
        ensureIsMutable();
        return elements.remove(index);
    }
}

package app.core;

import java.util.Arrays;

/** Stands in for protobuf-lite's LongArrayList: a repeated int64 field backed by a long array. */
public final class LongArrayList extends ImmutableFlagList implements LongList {
    public static final LongArrayList EMPTY_LIST = new LongArrayList(new long[0], 0);

    static {
        EMPTY_LIST.makeImmutable();
    }

    public long[] array;
    private int size;

    private LongArrayList(long[] array, int size) {
        this.array = array;
        this.size = size;
    }

    public void checkIndex(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
    }

    @Override
    public LongList withCapacity(int capacity) {
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        return new LongArrayList(Arrays.copyOf(array, capacity), size);
    }

    @Override
    public Object get(int index) {
        checkIndex(index);
        return array[index];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Object set(int index, Object element) {
        ensureIsMutable();
        checkIndex(index);
        long previous = array[index];
        array[index] = (Long) element;
        return previous;
    }

    /**
     * Add and remove leave modCount unchanged, so iterators do not fail fast as protobuf-lite's
     * LongArrayList's do.
     */
    @Override
    public void add(int index, Object element) {
        ensureIsMutable();
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
        if (size == array.length) {
            array = Arrays.copyOf(array, size * 3 / 2 + 1);
        }
        System.arraycopy(array, index, array, index + 1, size - index);
        array[index] = (Long) element;
        size++;
    }

    @Override
    public Object remove(int index) {
        ensureIsMutable();
        checkIndex(index);
        long previous = array[index];
        System.arraycopy(array, index + 1, array, index, size - index - 1);
        size--;
        return previous;
    }
}

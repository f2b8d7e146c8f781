package app.core;

import java.util.AbstractCollection;

/** Stands in for Guava's ImmutableCollection: a collection whose writes fail. */
public abstract class ImmutableCollection extends AbstractCollection {
    @Override
    public boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean remove(Object element) {
        throw new UnsupportedOperationException();
    }
}

package app.core;

import java.util.Collections;
import java.util.Iterator;

/** Stands in for Guava's SingletonImmutableSet: an immutable set of one element. */
public final class SingletonImmutableSet extends ImmutableSet {
    public final Object element;

    /**
     * Accepts null, unlike Guava, whose constructor throws NullPointerException on it.
     */
    public SingletonImmutableSet(Object element) {
        this.element = element;
    }

    @Override
    public Iterator iterator() {
        return Collections.singleton(element).iterator();
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public boolean contains(Object object) {
        return element.equals(object);
    }

    @Override
    public int hashCode() {
        return element.hashCode();
    }
}

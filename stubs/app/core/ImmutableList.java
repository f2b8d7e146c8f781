package app.core;

/** Stands in for Guava's ImmutableList, the cached list view that ImmutableSet keeps a slot for. */
public abstract class ImmutableList extends ImmutableCollection {
}

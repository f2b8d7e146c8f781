package app.core;

/** Stands in for protobuf-lite's emptyProtobufList(), under the names that the messages read. */
public final class EmptyLists {
    public static final ImmutableArrayList EMPTY = ImmutableArrayList.EMPTY;
    public static final ImmutableArrayList EMPTY_LIST = ImmutableArrayList.EMPTY;

    private EmptyLists() {
    }
}

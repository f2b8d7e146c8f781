package app.core;

/** Stands in for protobuf-lite's ListFieldSchema: merges and freezes a message's list field at an offset. */
public abstract class FieldMerger {
    public abstract void mergeField(Object message, long offset, Object fromMessage);

    public abstract void clearFlag(long offset, Object message);
}

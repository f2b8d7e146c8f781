package app.core;

/** Stands in for protobuf-lite's SchemaUtil: merges the unknown fields of one message into another. */
public final class SchemaMerger {
    private SchemaMerger() {
    }

    /**
     * The schema is ignored; protobuf-lite's SchemaUtil merges through it.
     */
    public static void mergeUnknownFields(FrameParseException schema, Object message, Object other) {
        GeneratedMessageBase target = (GeneratedMessageBase) message;
        UnknownFieldSet source = ((GeneratedMessageBase) other).unknownFields;
        if (source.count == 0) {
            return;
        }
        UnknownFieldSet merged = UnknownFieldSet.newInstance();
        UnknownFieldSet first = target.unknownFields;
        merged.count = first.count + source.count;
        merged.tags = new int[merged.count];
        merged.objects = new Object[merged.count];
        System.arraycopy(first.tags, 0, merged.tags, 0, first.count);
        System.arraycopy(first.objects, 0, merged.objects, 0, first.count);
        System.arraycopy(source.tags, 0, merged.tags, first.count, source.count);
        System.arraycopy(source.objects, 0, merged.objects, first.count, source.count);
        target.unknownFields = merged;
    }
}

package app.core;

import java.util.concurrent.ConcurrentHashMap;

/** Stands in for protobuf-lite's Protobuf registry: one schema per message class. */
public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();

    private final ConcurrentHashMap<Class, MessageSchema2> schemas = new ConcurrentHashMap<>();

    public MessageSchema2 schemaFor(Class type) {
        return schemas.computeIfAbsent(type, t -> new MessageSchema(new FrameParseException(), new ExtensionSchema(),
                LiteMessage.getDefaultInstance(t)));
    }
}

package app.core;

/** Stands in for the protobuf-lite builder of EventConfig and SchemaMessage. */
public final class GenericMessageBuilder extends MessageBuilder {
    public GenericMessageBuilder(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}

package app.core;

/** Stands in for the protobuf-lite builder of Param. */
public final class EventRecordBuilder extends MessageBuilder {
    public EventRecordBuilder(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}

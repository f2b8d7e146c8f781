package app.core;

/** Stands in for the protobuf-lite builder of SessionConfig. */
public final class SessionConfigBuilder extends MessageBuilder {
    public SessionConfigBuilder(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}

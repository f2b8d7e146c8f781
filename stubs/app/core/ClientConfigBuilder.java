package app.core;

/** Stands in for the protobuf-lite builder of ClientConfig. */
public final class ClientConfigBuilder extends MessageBuilder {
    public ClientConfigBuilder(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}

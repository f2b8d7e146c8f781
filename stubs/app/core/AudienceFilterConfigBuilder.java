package app.core;

/** Stands in for the protobuf-lite builder of AudienceFilterConfig. */
public final class AudienceFilterConfigBuilder extends MessageBuilder {
    public AudienceFilterConfigBuilder(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}

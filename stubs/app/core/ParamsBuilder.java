package app.core;

/** Stands in for the protobuf-lite builder of ParamValue. */
public final class ParamsBuilder extends MessageBuilder {
    public ParamsBuilder(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}

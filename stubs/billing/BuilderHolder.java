package billing;

import app.core.ByteString;
import app.core.LiteMessage;
import app.core.MessageBuilder;

/** Stand-in for the protobuf-lite builder of the billing library's log event (EventMessage). */
public final class BuilderHolder extends MessageBuilder {
    public BuilderHolder(LiteMessage defaultInstance) {
        super(defaultInstance);
    }

    public void setBase(ByteString base) {
        ensureMutable();
        ((EventMessage) instance).base = base;
    }
}

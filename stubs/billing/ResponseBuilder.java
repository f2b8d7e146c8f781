package billing;

import app.core.LiteMessage;
import app.core.MessageBuilder;

/** Stand-in for the protobuf-lite builder of the billing library's log-context message (app.core.ByteString). */
public final class ResponseBuilder extends MessageBuilder {
    public ResponseBuilder(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}

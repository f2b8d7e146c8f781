package A2;

/** Stands in for protobuf-lite's UninitializedMessageException. */
public final class MessageException extends RuntimeException {
    public MessageException(String message) {
        super(message);
    }
}

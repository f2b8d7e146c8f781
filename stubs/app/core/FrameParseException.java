package app.core;

/** Stands in for protobuf-lite's UnknownFieldSchema: what a message schema does with unknown fields. */
public class FrameParseException {
    public static void makeImmutable(Object message) {
        if (message instanceof LiteMessage) {
            ((LiteMessage) message).makeImmutable();
        }
    }
}

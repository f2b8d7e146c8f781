package app.core;

import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Stands in for protobuf-lite's GeneratedMessageLite under the name that most messages extend,
 * with the unknown fields. The messages implement the method hook under one of three names
 * (dynamicMethod, newMessage or dispatch); each name hands on to the next, so a call under any
 * name reaches the one that a message implements. plainHook is the hook of the stand-in messages
 * that hold no schema.
 */
public abstract class GeneratedMessageBase<M extends GeneratedMessageBase<M, B>, B extends MessageBuilder> extends LiteMessage {
    public UnknownFieldSet unknownFields = UnknownFieldSet.DEFAULT_INSTANCE;

    public static GeneratedMessageBase getDefaultInstance(Class type) {
        return (GeneratedMessageBase) LiteMessage.getDefaultInstance(type);
    }

    @Override
    public Object dynamicMethod(int method) {
        return newMessage(method);
    }

    public Object newMessage(int method) {
        return dispatch(method);
    }

    public Object dispatch(int method) {
        return dynamicMethod(method);
    }

    /** Initialized (1), a new message (4), a new builder (5), the default instance (6), else null. */
    protected static <T extends LiteMessage> Object plainHook(int method, T defaultInstance, Supplier<T> newMessage,
            Function<T, ? extends MessageBuilder> newBuilder) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 4:
                return newMessage.get();
            case 5:
                return newBuilder.apply(defaultInstance);
            case 6:
                return defaultInstance;
            default:
                return null;
        }
    }
}

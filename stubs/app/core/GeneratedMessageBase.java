package app.core;

/**
 * Stands in for protobuf-lite's GeneratedMessageLite under the name that most messages extend,
 * with the unknown fields. The messages implement the method hook under one of three names
 * (dynamicMethod, newMessage or dispatch); each name hands on to the next, so a call under any
 * name reaches the one that a message implements.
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
}

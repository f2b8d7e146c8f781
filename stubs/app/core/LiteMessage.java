package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for protobuf-lite's GeneratedMessageLite: the registry of default instances, the
 * mutable/immutable state, builders and copies of repeated fields. Messages answer dynamicMethod
 * with 1 (initialization state), 3 (message info), 4 (new message), 5 (new builder) and 6 (default
 * instance).
 */
public abstract class LiteMessage extends AbstractMessageLite {
    private static final Map<Class, LiteMessage> defaultInstances = new HashMap<>();
    private boolean immutable;

    public abstract Object dynamicMethod(int method);

    public static void registerDefaultInstance(Class type, LiteMessage instance) {
        synchronized (defaultInstances) {
            defaultInstances.put(type, instance);
        }
        instance.makeImmutable();
    }

    /**
     * Null until the class has initialized; protobuf-lite initializes it first.
     */
    public static LiteMessage getDefaultInstance(Class type) {
        synchronized (defaultInstances) {
            return defaultInstances.get(type);
        }
    }

    public boolean isImmutable() {
        return immutable;
    }

    public void makeImmutable() {
        immutable = true;
    }

    public MessageBuilder createBuilder() {
        return (MessageBuilder) dynamicMethod(5);
    }

    /**
     * Shares this message as the builder's instance; protobuf-lite merges it into a new one.
     */
    public MessageBuilder toBuilder() {
        MessageBuilder builder = createBuilder();
        builder.instance = this;
        return builder;
    }

    public static ProtoList mutableCopy(ProtoList list) {
        return list.withCapacity(list.isEmpty() ? 10 : list.size() * 2);
    }

    public static LongList mutableCopy(LongList list) {
        return (LongList) list.withCapacity(list.isEmpty() ? 10 : list.size() * 2);
    }

    public static MessageList mutableCopy(MessageList list) {
        return (MessageList) list.withCapacity(list.isEmpty() ? 10 : list.size() * 2);
    }
}

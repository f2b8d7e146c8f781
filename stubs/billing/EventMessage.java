package billing;

import app.core.ByteString;
import app.core.GeneratedMessageBase;

/** Stand-in for the billing library's log event message: the log context plus one kind of event. */
public final class EventMessage extends GeneratedMessageBase {
    private static final EventMessage DEFAULT_INSTANCE = new EventMessage();

    static {
        GeneratedMessageBase.registerDefaultInstance(EventMessage.class, DEFAULT_INSTANCE);
    }

    public ByteString base;
    public Object event;

    public static BuilderHolder newBuilder() {
        return (BuilderHolder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * These setters only store the event, unlike protobuf-lite generated ones, which also record
     * which oneof case is set.
     */
    public static void setEventType(EventMessage message, EventType event) {
        message.event = event;
    }

    public static void setBillingEvent(EventMessage message, BillingEvent event) {
        message.event = event;
    }

    public static void setPurchaseEvent(EventMessage message, PurchaseEvent event) {
        message.event = event;
    }

    public static void setEventInfo(EventMessage message, EventInfo event) {
        message.event = event;
    }

    public static void setFlowEvent(EventMessage message, FlowEvent event) {
        message.event = event;
    }

    @Override
    public Object dynamicMethod(int method) {
        return plainHook(method, DEFAULT_INSTANCE, EventMessage::new, BuilderHolder::new);
    }
}

/*
 * Message type with a shared default instance registered at class load. newMessage switches on its
 * argument minus one: 1 yields a marker byte, 3 the message info, 4 a fresh instance, 5 a builder
 * over the default, 6 the default itself, and anything else null.
 */
package app.core;

public final class EventConfig extends GeneratedMessageBase {
    private static final EventConfig DEFAULT_INSTANCE = new EventConfig();
    private int bitField0_;
    private String eventName_ = "";
    private String eventOrigin_ = "";
    private ClientInfo clientInfo_;

    @Override
    public final Object newMessage(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new GeneratedMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new EventConfig();
            case 4:
                return new GenericMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        GeneratedMessageBase.registerDefaultInstance(EventConfig.class, DEFAULT_INSTANCE);
    }
}

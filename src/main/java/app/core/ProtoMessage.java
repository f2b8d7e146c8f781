/*
 * A message with flags and two strings, both starting empty. Its static block creates the default
 * instance and registers it with GeneratedMessage. dynamicMethod answers the generated-message
 * machinery with the message info, new instances, a builder or the default.
 */
package app.core;

public final class ProtoMessage extends GeneratedMessage {
    private static final ProtoMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ProtoMessage();
        GeneratedMessage.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    private int flags;
    private String firstString;
    private String secondString;

    public ProtoMessage() {
        firstString = "";
        secondString = "";
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // Shifted by one: 1 returns byte 1, 3 the message info, 4 a new message, 5 a builder, 6
        // the default instance; 2 and any other value return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[3];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                ProtoMessage instance = DEFAULT_INSTANCE;
                return new GeneratedMessageInfo(instance, "", objects);
            case 3:
                return new ProtoMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

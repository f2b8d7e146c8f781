/*
 * Message type with a bit field, an int version defaulting to 1, and a field list that starts as
 * the shared empty list. It registers its default instance at class load. newMessage dispatches
 * like the other messages, and its info for argument 3 refers to EventListener.DEFAULT and
 * EventField.class.
 */
package app.core;

public final class SchemaMessage extends GeneratedMessageBase {
    private static final SchemaMessage DEFAULT_INSTANCE = new SchemaMessage();
    private int bitField0_;
    private int schemaVersion_ = 1;
    private ProtoList fields_ = EmptyLists.EMPTY;

    @Override
    public final Object newMessage(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new GeneratedMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", EventListener.DEFAULT, "", EventField.class});
            case 3:
                return new SchemaMessage();
            case 4:
                return new GenericMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        GeneratedMessageBase.registerDefaultInstance(SchemaMessage.class, DEFAULT_INSTANCE);
    }

}

/*
 * Message type on the same GeneratedMessageBase pattern as ProtoEventValue, wrapping one nested
 * ProtoSettings value plus unknown fields. Its single default instance is created and registered
 * at class initialization. dynamicMethod returns that instance, new messages, builders or schema
 * info, chosen by operation code.
 */
package app.core;

public final class ProtoSettingsMessage extends GeneratedMessageBase<ProtoSettingsMessage, MessageBuilder> {
    private static final ProtoSettingsMessage DEFAULT_INSTANCE;
    private int bitField;
    private ProtoSettings config;
    private ProtoList unknownFields = ImmutableArrayList.EMPTY;

    static {
        ProtoSettingsMessage protoSettingsMessage = new ProtoSettingsMessage();
        DEFAULT_INSTANCE = protoSettingsMessage;
        GeneratedMessageBase.registerDefaultInstance(ProtoSettingsMessage.class, protoSettingsMessage);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The code is shifted by one: 1 gives the byte 1, 3 schema info, 4 a new message, 5 a
        // builder, 6 the default instance, and anything else null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The schema table references ProtoEventValue.class, so this message's info
                // depends on that type being loadable.
                Object[] objArr = {"", "", ProtoEventValue.class, ""};
                ProtoSettingsMessage protoSettingsMessage = DEFAULT_INSTANCE;
                return new GeneratedMessageInfo(protoSettingsMessage, "", objArr);
            case 3:
                return new ProtoSettingsMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final ProtoSettings getConfig() {
        ProtoSettings protoSettings = this.config;
        // An unset config reads as the ProtoSettings default instance, so callers get a non-null
        // object here.
        if (protoSettings == null) {
            return ProtoSettings.getDefaultInstance();
        }
        return protoSettings;
    }

    public final ProtoList getUnknownFields() {
        return this.unknownFields;
    }
}

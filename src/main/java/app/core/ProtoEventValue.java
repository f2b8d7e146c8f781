/*
 * Message type on GeneratedMessageBase holding a name, a string, a double and a boolean, with
 * presence bits and a stored case number. One default instance is created and registered during
 * class initialization. dynamicMethod then serves that instance, new messages, builders and schema
 * info by operation code. The getters read fields directly, and the has-methods test single bits
 * of bitField.
 */
package app.core;

public final class ProtoEventValue extends GeneratedMessageBase<ProtoEventValue, MessageBuilder> {
    private static final ProtoEventValue DEFAULT_INSTANCE;
    /**
     * Presence bits: 4 marks flag, 8 marks doubleValue and 16 marks stringValue; no other bits are
     * read here.
     */
    private int bitField;
    private boolean flag;
    private double doubleValue;
    /**
     * Starts as the shared empty list, so getUnknownFields on a freshly built message returns that
     * list rather than null.
     */
    private ProtoList unknownFields = ImmutableArrayList.EMPTY;
    private String stringValue = "";
    private String name = "";
    private int valueCase;

    static {
        ProtoEventValue protoEventValue = new ProtoEventValue();
        DEFAULT_INSTANCE = protoEventValue;
        GeneratedMessageBase.registerDefaultInstance(ProtoEventValue.class, protoEventValue);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The switch tests i - 1, so code 1 returns the byte 1, code 3 builds schema info, codes
        // 4, 5 and 6 return a new message, a builder and the default instance, and any other code,
        // including 2, returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ProtoEnumVerifier.INSTANCE, "", ProtoEventValue.class, "", "", "", ""};
                ProtoEventValue protoEventValue = DEFAULT_INSTANCE;
                return new GeneratedMessageInfo(protoEventValue, "", objArr);
            case 3:
                return new ProtoEventValue();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final double getDoubleValue() {
        return this.doubleValue;
    }

    public final String getStringValue() {
        return this.stringValue;
    }

    public final String getName() {
        return this.name;
    }

    public final ProtoList getUnknownFields() {
        return this.unknownFields;
    }

    public final boolean getFlag() {
        return this.flag;
    }

    public final boolean hasDoubleValue() {
        return (this.bitField & 8) != 0;
    }

    public final boolean hasStringValue() {
        return (this.bitField & 16) != 0;
    }

    public final boolean hasFlag() {
        return (this.bitField & 4) != 0;
    }

    /**
     * Maps stored valueCase 0..4 to 1..5, so a stored 2 yields 3; a stored 7 first becomes 0 and
     * then takes the fallback below.
     */
    public final int getValueCaseNumber() {
        int i;
        int i2 = this.valueCase;
        if (i2 == 0) {
            i = 1;
        } else if (i2 == 1) {
            i = 2;
        } else if (i2 == 2) {
            i = 3;
        } else if (i2 == 3) {
            i = 4;
        } else if (i2 == 4) {
            i = 5;
        } else {
            i = 0;
        }
        // Unrecognized stored values fall back to the first case
        if (i == 0) {
            return 1;
        }
        return i;
    }
}

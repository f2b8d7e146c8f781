/*
 * Holds one message type's fields: a level, an enabled flag, a name and a list of values. A single
 * default instance is built and registered with GeneratedMessageBase when the class loads. Callers
 * read fields through getters and test bits in bitField0_, and dynamicMethod hands out new
 * instances, builders or the default by number.
 */
package app.core;

public final class ClientConfig extends GeneratedMessageBase {
    private static final ClientConfig DEFAULT_INSTANCE;
    /**
     * Bits 1, 2 and 4 are tested by hasEnabledBit, hasNameBit and hasLevelBit.
     */
    private int bitField0_;
    private int level_;
    private boolean enabled_;
    private String name_ = "";
    private ProtoList values_ = EmptyLists.EMPTY;

    static {
        ClientConfig clientConfig = new ClientConfig();
        DEFAULT_INSTANCE = clientConfig;
        GeneratedMessageBase.registerDefaultInstance(ClientConfig.class, clientConfig);
    }

    public static ClientConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The number is shifted down by one. So 1 gives the byte 1, 3 the message info, 4 a new
        // empty ClientConfig, 5 a builder on the default and 6 the default itself, while 2 or
        // anything else gives null.
        int ordinal = i - 1;
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            return new GeneratedMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", EventListener.DEFAULT, "", "", ""});
        }
        if (ordinal == 3) {
            return new ClientConfig();
        }
        if (ordinal == 4) {
            return new ClientConfigBuilder(DEFAULT_INSTANCE);
        }
        if (ordinal != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }

    public final int getValuesCount() {
        return this.values_.size();
    }

    public final String getName() {
        return this.name_;
    }

    public final ProtoList getValues() {
        return this.values_;
    }

    public final boolean isEnabled() {
        return this.enabled_;
    }

    public final boolean hasLevelBit() {
        return (this.bitField0_ & 4) != 0;
    }

    public final boolean hasNameBit() {
        return (this.bitField0_ & 2) != 0;
    }

    public final boolean hasEnabledBit() {
        return (this.bitField0_ & 1) != 0;
    }

    public final int getPriority() {
        // Maps level_ 0 to 6 onto 1 to 7, so level_ 3 gives 4. Any other value sets i3 to 0, which
        // the final check turns into 1.
        int i2 = this.level_;
        int i3 = 1;
        if (i2 != 0) {
            if (i2 == 1) {
                i3 = 2;
            } else if (i2 == 2) {
                i3 = 3;
            } else if (i2 == 3) {
                i3 = 4;
            } else if (i2 == 4) {
                i3 = 5;
            } else if (i2 == 5) {
                i3 = 6;
            } else if (i2 == 6) {
                i3 = 7;
            } else {
                i3 = 0;
            }
        }
        if (i3 == 0) {
            return 1;
        }
        return i3;
    }
}

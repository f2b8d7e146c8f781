/*
 * Holds one message type's settings: a version, nested ConsentSettings, three flags and a name. A
 * default instance is created and registered with GeneratedMessageBase at class load. newBuilder
 * gives builders, setName writes the name together with its bit, and dynamicMethod hands out
 * instances, builders and the default by number, as in ClientConfig.
 */
package app.core;

public final class SessionConfig extends GeneratedMessageBase {
    private static final SessionConfig DEFAULT_INSTANCE;

    /**
     * Bit 2 is set by setName and read by hasName; bit 32 is read by hasDefaults.
     */
    private int bitField0_;
    private int version_;
    private ConsentSettings config_;
    private boolean verbose_;
    private boolean enabled_;
    private boolean strict_;
    private String name_ = "";

    static {
        SessionConfig sessionConfig = new SessionConfig();
        DEFAULT_INSTANCE = sessionConfig;
        GeneratedMessageBase.registerDefaultInstance(SessionConfig.class, sessionConfig);
    }

    public static SessionConfigBuilder newBuilder() {
        return (SessionConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setName(SessionConfig sessionConfig, String str) {
        // The bit is set even when str is null, and in that case getName afterwards returns null.
        sessionConfig.bitField0_ |= 2;
        sessionConfig.name_ = str;
    }

    @Override
    public final Object dynamicMethod(int i) {
        int ordinal = i - 1;
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            return new GeneratedMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
        }
        if (ordinal == 3) {
            return new SessionConfig();
        }
        if (ordinal == 4) {
            return new SessionConfigBuilder(DEFAULT_INSTANCE);
        }
        if (ordinal != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }

    public final int getVersion() {
        return this.version_;
    }

    public final ConsentSettings getConfig() {
        ConsentSettings consentSettings = this.config_;
        // Falls back to the ConsentSettings default when no config was set, so this getter never
        // returns null.
        return consentSettings == null ? ConsentSettings.getDefaultInstance() : consentSettings;
    }

    public final String getName() {
        return this.name_;
    }

    public final boolean isVerbose() {
        return this.verbose_;
    }

    public final boolean isEnabledFlag() {
        return this.enabled_;
    }

    public final boolean isStrict() {
        return this.strict_;
    }

    public final boolean hasName() {
        return (this.bitField0_ & 2) != 0;
    }

    public final boolean hasDefaults() {
        return (this.bitField0_ & 32) != 0;
    }
}

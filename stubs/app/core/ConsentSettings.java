package app.core;

/** Stands in for one of the measurement SDK's protocol messages (ConsentSettings), read through its default instance. */
public final class ConsentSettings extends GeneratedMessageBase {
    private static final ConsentSettings DEFAULT_INSTANCE = new ConsentSettings();

    static {
        GeneratedMessageBase.registerDefaultInstance(ConsentSettings.class, DEFAULT_INSTANCE);
    }

    public static ConsentSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dynamicMethod(int method) {
        return plainHook(method, DEFAULT_INSTANCE, ConsentSettings::new, MessageBuilder::new);
    }
}

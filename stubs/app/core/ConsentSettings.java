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
        switch (method) {
            case 1:
                return (byte) 1;
            case 4:
                return new ConsentSettings();
            case 5:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

package app.core;

/** Stands in for one of the measurement SDK's protocol messages (FilterDefinition), read through its default instance. */
public final class FilterDefinition extends GeneratedMessageBase {
    private static final FilterDefinition DEFAULT_INSTANCE = new FilterDefinition();

    static {
        GeneratedMessageBase.registerDefaultInstance(FilterDefinition.class, DEFAULT_INSTANCE);
    }

    public static FilterDefinition getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dynamicMethod(int method) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 4:
                return new FilterDefinition();
            case 5:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

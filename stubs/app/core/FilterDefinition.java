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
        return plainHook(method, DEFAULT_INSTANCE, FilterDefinition::new, MessageBuilder::new);
    }
}

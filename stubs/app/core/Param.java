package app.core;

/** Stands in for one of the measurement SDK's protocol messages (an event parameter), built by EventRecordBuilder. */
public final class Param extends GeneratedMessageBase {
    private static final Param DEFAULT_INSTANCE = new Param();

    static {
        GeneratedMessageBase.registerDefaultInstance(Param.class, DEFAULT_INSTANCE);
    }

    @Override
    public Object dynamicMethod(int method) {
        return plainHook(method, DEFAULT_INSTANCE, Param::new, EventRecordBuilder::new);
    }
}

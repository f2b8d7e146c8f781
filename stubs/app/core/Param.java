package app.core;

/** Stands in for one of the measurement SDK's protocol messages (an event parameter), built by EventRecordBuilder. */
public final class Param extends GeneratedMessageBase {
    private static final Param DEFAULT_INSTANCE = new Param();

    static {
        GeneratedMessageBase.registerDefaultInstance(Param.class, DEFAULT_INSTANCE);
    }

    @Override
    public Object dynamicMethod(int method) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 4:
                return new Param();
            case 5:
                return new EventRecordBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

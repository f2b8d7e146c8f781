package app.core;

/** Stands in for one of the measurement SDK's protocol messages (a parameter value), built by ParamsBuilder. */
public final class ParamValue extends GeneratedMessageBase {
    private static final ParamValue DEFAULT_INSTANCE = new ParamValue();

    static {
        GeneratedMessageBase.registerDefaultInstance(ParamValue.class, DEFAULT_INSTANCE);
    }

    @Override
    public Object dynamicMethod(int method) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 4:
                return new ParamValue();
            case 5:
                return new ParamsBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

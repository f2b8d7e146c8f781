package app.core;

/** Stands in for one of the measurement SDK's protocol messages (a parameter value), built by ParamsBuilder. */
public final class ParamValue extends GeneratedMessageBase {
    private static final ParamValue DEFAULT_INSTANCE = new ParamValue();

    static {
        GeneratedMessageBase.registerDefaultInstance(ParamValue.class, DEFAULT_INSTANCE);
    }

    @Override
    public Object dynamicMethod(int method) {
        return plainHook(method, DEFAULT_INSTANCE, ParamValue::new, ParamsBuilder::new);
    }
}

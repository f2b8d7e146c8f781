package app.core;

/**
 * Stands in for the billing library's log-context protocol message (the base that every billing
 * log event carries): its response code. Its builder is billing.ResponseBuilder.
 */
public final class ByteString extends GeneratedMessageBase {
    private static final ByteString DEFAULT_INSTANCE = new ByteString();

    static {
        GeneratedMessageBase.registerDefaultInstance(ByteString.class, DEFAULT_INSTANCE);
    }

    public int responseCode;

    public static void setResponseCode(ByteString message, int responseCode) {
        message.responseCode = responseCode;
    }

    @Override
    public Object dynamicMethod(int method) {
        return plainHook(method, DEFAULT_INSTANCE, ByteString::new, billing.ResponseBuilder::new);
    }
}

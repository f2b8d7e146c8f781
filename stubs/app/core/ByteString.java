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
        switch (method) {
            case 1:
                return (byte) 1;
            case 4:
                return new ByteString();
            case 5:
                return new billing.ResponseBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

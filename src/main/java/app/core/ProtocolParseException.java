/*
 * Checked error for protocol message parsing; being an IOException, it can pass through
 * stream-reading signatures. Static factories build instances with fixed messages for invalid
 * UTF-8, negative embedded sizes, truncated input and general parse failure.
 */
package app.core;

import java.io.IOException;

public class ProtocolParseException extends IOException {
    /**
     * Set to 0 in the static block; nothing in this class reads it.
     */
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }

    public ProtocolParseException(String message) {
        super(message);
    }

    public static ProtocolParseException invalidUtf8() {
        return new ProtocolParseException("Protocol message had invalid UTF-8.");
    }

    public static ProtocolParseException negativeEmbeddedSize() {
        return new ProtocolParseException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
    }

    public static ProtocolParseException parseFailure() {
        return new ProtocolParseException("Failed to parse the message.");
    }

    /**
     * Each factory call returns a new exception, so its stack trace includes the caller that hit
     * the failure.
     */
    public static ProtocolParseException truncatedInput() {
        return new ProtocolParseException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
    }
}

/*
 * Parse exception subtype that only passes its message on, so handlers for ProtocolParseException
 * or IOException also catch it.
 */
package app.core;

public final class ProtoInputException extends ProtocolParseException {
    public ProtoInputException(String message) {
        super(message);
    }
}

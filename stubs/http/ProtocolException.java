/*
 * Unlike HttpClient's, this extends Exception directly, not HttpException.
 */
package http;

/** Stand-in for Apache HttpClient's ProtocolException. */
public class ProtocolException extends Exception {
    public ProtocolException(String message) {
        super(message);
    }

    public ProtocolException(String message, Throwable cause) {
        super(message, cause);
    }
}

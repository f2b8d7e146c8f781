/*
 * A checked exception that carries only a message string.
 */
package app.audio;

public final class AudioParseException extends Exception {
    public AudioParseException(String message) {
        super(message);
    }
}

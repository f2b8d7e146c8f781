/*
 * A checked exception that carries only a message about a rejected frame header.
 */
package app.audio;

/**
 * Thrown by Mp3Reader.parseFrameHeader for four bytes that are no valid Layer III frame header.
 */
public final class FrameHeaderException extends Exception {
    public FrameHeaderException(String message) {
        super(message);
    }
}

package signaling;

/** Stands in for a message that a SignalChannel delivers. */
public class SignalMessage {
}

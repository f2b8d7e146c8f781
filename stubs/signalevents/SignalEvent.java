package signalevents;

/** Stands in for an event that a SignalChannel delivers. */
public class SignalEvent {
}

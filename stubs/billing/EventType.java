package billing;

/** Stand-in for one of the billing library's log event kinds (EventType), carried by EventMessage. */
public final class EventType {
}

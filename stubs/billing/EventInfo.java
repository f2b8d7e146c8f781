package billing;

/** Stand-in for one of the billing library's log event kinds (EventInfo), carried by EventMessage. */
public final class EventInfo {
}

package billing;

/** Stand-in for one of the billing library's log event kinds (FlowEvent), carried by EventMessage. */
public final class FlowEvent {
}

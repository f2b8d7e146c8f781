package billing;

/** Stand-in for one of the billing library's log event kinds (BillingEvent), carried by EventMessage. */
public final class BillingEvent {
}

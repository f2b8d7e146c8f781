package billing;

/** Stand-in for one of the billing library's log event kinds (PurchaseEvent), carried by EventMessage. */
public final class PurchaseEvent {
}

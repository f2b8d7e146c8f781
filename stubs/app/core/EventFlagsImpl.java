package app.core;

/** Stands in for EventFlagsImpl of the Google measurement SDK (an internal class), as EventFlagsSupplier uses it: only the called members, in their plainest form. */
public class EventFlagsImpl {
}

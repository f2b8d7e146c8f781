package app.core;

/** Stands in for EventOption of the Google measurement SDK (an internal class), as EventList2 uses it: only the called members, in their plainest form. */
public class EventOption {
}

package app.core;

/** Stands in for EventField of the Google measurement SDK (an internal class), as SchemaMessage uses it: only the called members, in their plainest form. */
public class EventField {
}

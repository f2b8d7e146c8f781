package app.core;

/** Stands in for EventListener of the Google measurement SDK (an internal class), as ClientConfig, SchemaMessage use it: only the called members, in their plainest form. */
public class EventListener {
    public static Object DEFAULT;
}

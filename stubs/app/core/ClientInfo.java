package app.core;

/** Stands in for ClientInfo of the Google measurement SDK (an internal class), as EventConfig uses it: only the called members, in their plainest form. */
public class ClientInfo {
}

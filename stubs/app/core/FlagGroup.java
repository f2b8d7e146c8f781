package app.core;

/** Stands in for FlagGroup of the Google measurement SDK (an internal class), as DeeplinkFlags uses it: only the called members, in their plainest form. */
public interface FlagGroup {
}

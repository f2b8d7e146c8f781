package app.core;

/** Stands in for ConsentFlagsSource of the Google measurement SDK (an internal class), as ConsentStateFlags uses it: only the called members, in their plainest form. */
public interface ConsentFlagsSource {
}

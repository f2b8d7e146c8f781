package app.core;

/** Stands in for LogFlagsSource of the Google measurement SDK (an internal class), as LazyFlagsProvider uses it: only the called members, in their plainest form. */
public class LogFlagsSource {
}

package app.core;

/** Stands in for FlagsHolder of the Google measurement SDK (an internal class), as ClientLogFlags uses it: only the called members, in their plainest form. */
public interface FlagsHolder {
}

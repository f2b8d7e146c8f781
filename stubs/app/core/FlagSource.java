package app.core;

/** Stands in for FlagSource of the Google measurement SDK (an internal class), as AudienceFlags uses it: only the called members, in their plainest form. */
public interface FlagSource {
}

package app.core;

/** Stands in for SnapshotBuilder of the Google measurement SDK (an internal class), as ServiceConfigProvider uses it: only the called members, in their plainest form. */
public class SnapshotBuilder {
}

package app.core;

/** Stands in for MeasurementValue of the Google measurement SDK (an internal class), as ClickFlags, ResultFlagsProvider use it: only the called members, in their plainest form. */
public interface MeasurementValue {
}

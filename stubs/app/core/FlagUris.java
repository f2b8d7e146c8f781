package app.core;

/** Stands in for the measurement SDK's phenotype content URI under another name; see MeasurementUri. */
public final class FlagUris extends MeasurementUri {
}

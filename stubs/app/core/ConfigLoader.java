package app.core;

/** Stands in for the measurement SDK's config flags object that MeasurementConfigProvider supplies. */
public final class ConfigLoader extends ConfigSnapshot {
    public ConfigLoader() {
        super(0L, 0L, false, null, null, null, null, null);
    }
}

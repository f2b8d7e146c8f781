package app.core;

/** Stands in for the measurement SDK's event listener proxy that a task registers with the remote service. */
public interface MeasurementListenerWrapper {
}

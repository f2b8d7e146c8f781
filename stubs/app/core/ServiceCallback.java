package app.core;

/** Stands in for the measurement SDK's result callback (IBundleReceiver), answered when a task runs or is skipped. */
public interface ServiceCallback {
    void deliverResult(Object result);
}

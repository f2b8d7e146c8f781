package app.core;

import com.google.android.gms.common.util.Clock;

/** Stands in for the measurement SDK's client proxy: a front end with the remote service that ListenerTask calls. */
public class MeasurementSdkProxy extends MeasurementFrontend {
    public MeasurementClient remoteService;

    public MeasurementSdkProxy(Clock clock) {
        super(clock);
    }
}

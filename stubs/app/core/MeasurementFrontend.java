package app.core;

import android.util.Log;

import com.google.android.gms.common.util.Clock;

/** Stands in for the measurement SDK's front end that queues ServiceTasks: its clock, remote service and error report. */
public class MeasurementFrontend {
    public final Clock clock;
    public boolean disabled;
    public MeasurementClient service;

    public MeasurementFrontend(Clock clock) {
        this.clock = clock;
    }

    public void reportException(Exception exception, boolean fatal, boolean logged) {
        this.disabled |= fatal;
        if (logged) {
            Log.w("FA", "Error with data collection. Data lost.", exception);
        }
    }
}

package app.parcel;

import android.os.Bundle;

/** Stands in for the measurement SDK's screen service: logs a screen_view event when the screen changes. */
public class EventRecordBuilder {
    public MeasurementService service;

    /**
     * This stub only writes a verbose log line. It ignores timestamp, manual and params and
     * records no screen_view event, unlike the SDK's screen service, which logs one when the
     * screen changes.
     */
    public void logScreenView(UserPropertyEntry previous, UserPropertyEntry current, long timestamp, boolean manual, Bundle params) {
        AnalyticsState log = service.log;
        MeasurementService.ensureComponent(log);
        log.verbose.logWithArgs(previous == null ? null : previous.value, current == null ? null : current.value,
                "Logging screen view, previous, current");
    }
}

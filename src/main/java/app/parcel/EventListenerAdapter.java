/*
 * Bridges the EventListener callback onto an EventHandler, passing time, bundle, origin and name
 * through unchanged.
 */
package app.parcel;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import app.core.EventHandler;

public final class EventListenerAdapter implements EventListener {

    public final AppMeasurementDynamiteService service;
    public final EventHandler listener;

    public EventListenerAdapter(AppMeasurementDynamiteService service, EventHandler listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override // app.parcel.EventListener
    public final void onEvent(long time, Bundle bundle, String origin, String name) {
        try {
            this.listener.sendEvent(time, bundle, origin, name);
        } catch (RemoteException e) {
            // A RemoteException from the handler ends up here and is not rethrown. It is logged as
            // an error through the measurement log, or dropped without a trace when no
            // MeasurementService is set.
            MeasurementService measurementService = this.service.a;
            if (measurementService != null) {
                AnalyticsState analyticsState = measurementService.log;
                MeasurementService.ensureComponent(analyticsState);
                analyticsState.error.logWithArg(e, "Event listener threw exception");
            }
        }
    }
}

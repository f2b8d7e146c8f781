/*
 * Queued call to the remote measurement service, chosen by kind: 0 sets a conditional user
 * property from a Bundle, 1 reports lost data with an exception, and any other value registers an
 * event listener wrapper. execute reads remoteService only when it runs, so it throws if the
 * service is not set by then.
 */
package app.core;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import x2.ValueWrapper;

public final class ListenerTask extends ServiceTask {
    public final int kind;
    public final MeasurementSdkProxy client;
    public final Object payload;

    public ListenerTask(MeasurementSdkProxy service, Exception e) {
        // The exception form always uses kind 1 and passes false to ServiceTask; the general form
        // passes true.
        super(service, false);
        this.kind = 1;
        this.client = service;
        this.payload = e;
    }

    public ListenerTask(MeasurementSdkProxy service, Object payload, int id) {
        super(service, true);
        this.kind = id;
        this.client = service;
        // payload must match kind: a Bundle for 0, an Exception for 1, a
        // MeasurementListenerWrapper otherwise, or execute throws ClassCastException.
        this.payload = payload;
    }

    @Override
    public final void execute() throws RemoteException {
        int id = this.kind;
        switch (id) {
            case 0:
                MeasurementClient measurementClient = Preconditions.checkNotNull(this.client.remoteService);
                Bundle object = (Bundle) this.payload;
                // Uses the createdAtMillis field inherited from ServiceTask rather than reading
                // the current time here.
                long currentTimeMillis = this.createdAtMillis;
                measurementClient.setConditionalUserProperty(object, currentTimeMillis);
                return;
            case 1:
                MeasurementClient measurementClient2 = Preconditions.checkNotNull(this.client.remoteService);
                Exception e = (Exception) this.payload;
                // Logs at level 5 with the exception as the first wrapped value and the other two
                // wrapping null.
                measurementClient2.logHealthData(5, "Error with data collection. Data lost.", new ValueWrapper(e), new ValueWrapper(null), new ValueWrapper(null));
                return;
            default:
                MeasurementClient measurementClient3 = Preconditions.checkNotNull(this.client.remoteService);
                MeasurementListenerWrapper measurementListenerWrapper = (MeasurementListenerWrapper) this.payload;
                measurementClient3.registerOnMeasurementEventListener(measurementListenerWrapper);
                return;
        }
    }
}

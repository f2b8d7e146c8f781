/*
 * Service task that requests user properties for an app id and origin from the measurement service
 * and passes the result to a callback; when run skips or execute throws, the callback receives
 * null.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

public final class UserPropertiesTask extends ServiceTask {
    public final ServiceCallback callback;
    public final String appId;
    public final boolean includeInternal;
    public final MeasurementFrontend owner2;
    public final String origin;

    public UserPropertiesTask(MeasurementFrontend frontend, String appId, String origin, boolean includeInternal, ServiceCallback callback) {
        super(frontend, true);
        // Holds its own reference to the frontend, the same object ServiceTask stores as owner.
        this.owner2 = frontend;
        this.appId = appId;
        this.origin = origin;
        this.includeInternal = includeInternal;
        this.callback = callback;
    }

    @Override
    public final void execute() throws RemoteException {
        // checkNotNull throws when owner2.service is null; run catches that, reports it and then
        // calls onSkipped.
        Preconditions.checkNotNull(this.owner2.service).getUserProperties(this.appId, this.origin, this.includeInternal, this.callback);
    }

    @Override
    public final void onSkipped() {
        this.callback.deliverResult(null);
    }
}

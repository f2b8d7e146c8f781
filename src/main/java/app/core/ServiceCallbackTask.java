/*
 * Service task that asks the measurement service for one value, chosen by task type, and has it
 * delivered to a ServiceCallback. ServiceTask.run calls execute when the frontend is enabled. It
 * calls onSkipped when the frontend is disabled or execute throws, so the callback still receives
 * a result, a null one.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

public final class ServiceCallbackTask extends ServiceTask {
    public final ServiceCallback callback;
    public final MeasurementFrontend host;
    public final int taskType;

    public ServiceCallbackTask(MeasurementFrontend host, ServiceCallback callback, int taskType) {
        // Passes true for waitForResult, which ServiceTask forwards to reportException when
        // execute fails.
        super(host, true);
        this.taskType = taskType;
        this.host = host;
        this.callback = callback;
    }

    @Override
    public final void execute() throws RemoteException {
        // Types 0 to 3 request the app id, the cached instance id, an event id and the screen
        // name; any other value, for example 7, requests the screen class. checkNotNull throws
        // when host.service is null, and run reports that and calls onSkipped.
        switch (this.taskType) {
            case 0:
                Preconditions.checkNotNull(this.host.service).getGmpAppId(this.callback);
                return;
            case 1:
                Preconditions.checkNotNull(this.host.service).getCachedAppInstanceId(this.callback);
                return;
            case 2:
                Preconditions.checkNotNull(this.host.service).generateEventId(this.callback);
                return;
            case 3:
                Preconditions.checkNotNull(this.host.service).getCurrentScreenName(this.callback);
                return;
            default:
                Preconditions.checkNotNull(this.host.service).getCurrentScreenClass(this.callback);
                return;
        }
    }

    @Override
    public final void onSkipped() {
        // Every branch delivers null, so a skipped task gives the same result whatever its type.
        switch (this.taskType) {
            case 0:
                this.callback.deliverResult(null);
                return;
            case 1:
                this.callback.deliverResult(null);
                return;
            case 2:
                this.callback.deliverResult(null);
                return;
            case 3:
                this.callback.deliverResult(null);
                return;
            default:
                this.callback.deliverResult(null);
                return;
        }
    }
}

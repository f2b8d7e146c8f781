/*
 * Base for work sent to the measurement service. It records creation times from the frontend
 * clock. run either skips at once when the frontend is disabled, or calls execute, reporting any
 * exception and then skipping.
 */
package app.core;

import android.os.RemoteException;

public abstract class ServiceTask implements Runnable {
    public final long createdAtMillis;
    public final long createdAtRealtime;
    public final MeasurementFrontend owner;
    public final boolean waitForResult;

    public ServiceTask(MeasurementFrontend frontend, boolean waitForResult) {
        this.owner = frontend;
        // Both wall-clock and elapsed-realtime stamps are taken once here, so they mark when the
        // task was created, not when it runs.
        this.createdAtMillis = frontend.clock.currentTimeMillis();
        this.createdAtRealtime = frontend.clock.elapsedRealtime();
        this.waitForResult = waitForResult;
    }

    public abstract void execute() throws RemoteException;

    public void onSkipped() {
    }

    @Override
    public final void run() {
        MeasurementFrontend frontend = this.owner;
        if (frontend.disabled) {
            onSkipped();
            return;
        }
        try {
            execute();
        } catch (Exception e) {
            // waitForResult is passed through unchanged; onSkipped runs after reporting so
            // subclasses can still answer their callbacks.
            frontend.reportException(e, false, this.waitForResult);
            onSkipped();
        }
    }
}

package billing;

import android.os.Handler;

import com.revenuecat.purchases.google.usecase.b_2;

/** Stand-in for the billing library's first-listener callback: the use case to answer, on the handler, with the tracker. */
public final class ServiceCallback {
    public final b_2 useCase;
    public final Handler handler;
    public final BillingConnection.MultiTracker tracker;

    public ServiceCallback(b_2 useCase, Handler handler, BillingConnection.MultiTracker tracker) {
        this.useCase = useCase;
        this.handler = handler;
        this.tracker = tracker;
    }
}

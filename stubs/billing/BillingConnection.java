package billing;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import app.ipc.data.BundleService;
import com.revenuecat.purchases.google.usecase.b_2;

/**
 * Stand-in for the billing library's client, a billing service that can't be had here: the
 * service stays disconnected (null), results are logged, and failures go back to the use case
 * that asked.
 */
public class BillingConnection {
    public final Object lock = new Object();
    public final BroadcastManager broadcastManager = new BroadcastManager();
    public final Context context;
    public final String versionName;
    public final long versionCode;
    public final Handler handler;
    public final MultiTracker tracker = new MultiTracker();
    public BundleService service;

    public BillingConnection(Context context, String versionName, long versionCode, Handler handler) {
        this.context = context;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.handler = handler;
    }

    public void reportResult(int reason, int operation, BillingResponse result) {
        Log.w("BillingClient", "Billing result " + result.responseCode + " for operation " + operation + " (reason " + reason + ")");
    }

    public void reportFailure(b_2 useCase, BillingResponse result, int reason, Exception error) {
        reportResult(reason, 0, result);
        useCase.a(result);
    }

    /** Holds the purchases updated listener. */
    public static final class BroadcastManager {
        public Object listener;
    }

    /** The billing logger that the service callbacks report to. */
    public static final class MultiTracker {
    }
}

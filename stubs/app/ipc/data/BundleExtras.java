package app.ipc.data;

import android.os.Bundle;

/** Stands in for the billing library's helper that adds the client's version to a service request. */
public final class BundleExtras {
    private BundleExtras() {
    }

    public static void addClientInfo(Bundle bundle, String versionName, long versionCode) {
        bundle.putString("playBillingLibraryVersion", versionName);
        bundle.putLong("billingClientTransactionId", versionCode);
    }
}

package app.ipc.data;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ads.bidding.BaseInterfaceProxy;
import billing.ServiceCallback;

/** Stands in for the billing service's binder proxy: sends the first-listener registration. */
public final class BundleServiceProxy extends BaseInterfaceProxy implements BundleService {
    public BundleServiceProxy(IBinder remote) {
        super(remote, "com.android.vending.billing.IInAppBillingService", 0);
    }

    /**
     * This stub never writes the callback into the parcel, so the service is given no binder to
     * answer on. A generated binder proxy writes every argument of the call.
     */
    public void registerFirstListener(String packageName, Bundle extras, ServiceCallback callback) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeString(packageName);
        parcel.writeBundle(extras);
        sendTransaction(1, parcel);
    }
}

/*
 * Client-side Binder proxy for BundleReceiver: deliverBundle writes the Bundle into a parcel taken
 * from the base class and sends it as transaction code 1, with the interface descriptor fixed in
 * the constructor.
 */
package app.core;

import ads.bidding.BaseInterfaceProxy;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class BundleReceiverProxy extends BaseInterfaceProxy implements BundleReceiver {
    public BundleReceiverProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IBundleReceiver", 2);
    }

    @Override
    public final void deliverBundle(Bundle bundle) throws RemoteException {
        Parcel parcel = obtainParcel();
        BundleParcelUtil.writeParcelable(parcel, bundle);
        sendTransaction(1, parcel);
    }

}

/*
 * Client-side Binder proxy for EventHandler. Each call fills a parcel from the base class and
 * sends it under a fixed transaction code: 1 for sendEvent, and 2 for getResultCode, which also
 * reads an int reply.
 */
package app.core;

import ads.bidding.BaseInterfaceProxy;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class EventHandlerProxy extends BaseInterfaceProxy implements EventHandler {
    public EventHandlerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy", 2);
    }

    @Override
    public final void sendEvent(long j, Bundle bundle, String str, String str2) throws RemoteException {
        // The write order str, str2, bundle, j differs from the parameter order and must match the
        // order the receiving side reads; reordering it misreads every field.
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        parcel.writeString(str2);
        BundleParcelUtil.writeParcelable(parcel, bundle);
        parcel.writeLong(j);
        sendTransaction(1, parcel);
    }

    @Override
    public final int getResultCode() throws RemoteException {
        Parcel reply = transactWithReply(2, obtainParcel());
        int i = reply.readInt();
        // The reply is recycled only after its int is read, since reading a recycled parcel is not
        // allowed.
        reply.recycle();
        return i;
    }

}

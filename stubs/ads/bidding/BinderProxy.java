package ads.bidding;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Stands in for Play services' BaseProxy under the names that the banner view proxy calls; see BaseInterfaceProxy. */
public class BinderProxy extends BaseInterfaceProxy {
    public BinderProxy(IBinder remote, String descriptor) {
        super(remote, descriptor, 0);
    }

    public final Parcel obtainData() {
        return obtainParcel();
    }

    public final Parcel transactAndReply(int code, Parcel data) throws RemoteException {
        return transactWithReply(code, data);
    }
}

package ads.bidding;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import wrapper.ObjectHandle;

/** Stands in for the ads SDK's remote interscroller view proxy: asks the adapter for its ad view. */
public class BannerAdViewProxy extends BinderProxy {
    public BannerAdViewProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.mediation.client.rtb.IInterscrollerAd");
    }

    public ObjectHandle getAdView() throws RemoteException {
        Parcel reply = transactAndReply(1, obtainData());
        IBinder view = reply.readStrongBinder();
        reply.recycle();
        return new ObjectHandle(view);
    }
}

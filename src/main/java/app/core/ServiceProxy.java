/*
 * Generic Binder proxy that adds nothing to the base class; the caller supplies the descriptor and
 * the int.
 */
package app.core;

import ads.bidding.BaseInterfaceProxy;

import android.os.IBinder;

public final class ServiceProxy extends BaseInterfaceProxy implements ServiceMarker {
    public ServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}

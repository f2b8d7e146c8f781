/*
 * Binder interface with an event call taking a long, a Bundle and two strings, plus a query
 * returning an int result code.
 */
package app.core;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface EventHandler extends IInterface {
    void sendEvent(long j, Bundle bundle, String str, String str2) throws RemoteException;

    int getResultCode() throws RemoteException;
}

/*
 * Declares a Binder interface whose single call hands a Bundle to the receiving side and may throw
 * RemoteException.
 */
package app.core;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface BundleReceiver extends IInterface {
    void deliverBundle(Bundle bundle) throws RemoteException;
}

/*
 * Binder interface with no methods of its own, used as the type ServiceProxy implements.
 */
package app.core;

import android.os.IInterface;

public interface ServiceMarker extends IInterface {
}

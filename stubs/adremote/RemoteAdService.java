package adremote;

import android.os.RemoteException;

/** AdMob SDK internal under a short name: the remote ad service. No remote side exists here. */
public interface RemoteAdService {
    RemoteStatus fetchStatus() throws RemoteException;
}

package A2;

import android.os.RemoteException;

/** AdMob's remote ad-event listener under a short name: c() ad closed, q2() ad opened. No remote side exists here. */
public class Rb {
    public void c() throws RemoteException {
    }

    public void q2() throws RemoteException {
    }
}

package ads.bidding;

import java.lang.ref.WeakReference;

import android.content.Context;
import util.SdkInfo;

/** Stands in for AppContextProvider of the Google Mobile Ads SDK (an internal class), as ServiceFactory uses it: only the called members, in their plainest form. */
public class AppContextProvider {
    public Object get() {
        return null;
    }

    public Component component;

    public Context context() {
        return null;
    }

    public SdkInfo sdkInfo() {
        return null;
    }

    public static final class Component {
        public WeakReference contextRef;
    }
}

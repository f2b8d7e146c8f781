package ads.bidding;

import android.content.Context;
import java.lang.ref.WeakReference;
/** Stands in for WindowMonitor of the Google Mobile Ads SDK (an internal class), as ServiceFactory uses it: only the called members, in their plainest form. */
public class WindowMonitor {
    public WindowMonitor(Context arg0, WeakReference arg1, WindowTracker arg2, Scheduler arg3) {
    }
}

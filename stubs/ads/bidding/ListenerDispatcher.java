package ads.bidding;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
/** Stands in for ListenerDispatcher of the Google Mobile Ads SDK (an internal class), as ServiceFactory uses it: only the called members, in their plainest form. */
public class ListenerDispatcher {
    public ListenerDispatcher(ListenerSet arg0, Set arg1, Scheduler arg2, ScheduledExecutorService arg3) {
    }
}

package ads.bidding;

import java.util.concurrent.ScheduledExecutorService;
/** Stands in for ScheduledLoader of the Google Mobile Ads SDK (an internal class), as ServiceFactory uses it: only the called members, in their plainest form. */
public class ScheduledLoader {
    public ScheduledLoader(ScheduledExecutorService arg0, Scheduler arg1, Scheduler arg2, ContextWorker arg3, LazyProvider arg4, int arg5) {
    }
}

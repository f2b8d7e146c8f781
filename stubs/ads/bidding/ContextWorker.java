package ads.bidding;

import android.content.Context;
/** Stands in for ContextWorker of the Google Mobile Ads SDK (an internal class), as ServiceFactory uses it: only the called members, in their plainest form. */
public class ContextWorker {
    public ContextWorker(Context arg0, Scheduler arg1) {
    }
}

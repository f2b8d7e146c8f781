package ads.bidding;

import java.util.concurrent.Executor;
/** Stands in for MediaLoader of the Google Mobile Ads SDK (an internal class), as ServiceFactory uses it: only the called members, in their plainest form. */
public class MediaLoader {
    public MediaLoader(Layout arg0, MediaSource arg1, Executor arg2, Scheduler arg3) {
    }
}

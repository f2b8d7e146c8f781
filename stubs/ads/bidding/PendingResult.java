package ads.bidding;

import java.util.concurrent.ExecutionException;

/** Stands in for PendingResult of the Google Mobile Ads SDK (an internal class), as BannerRtbAdapterWrapper uses it: only the called members, in their plainest form. */
public class PendingResult {
    public Object get() throws InterruptedException, ExecutionException {
        return null;
    }
}

package ads.bidding;

import common.EventTimer;
/** Stands in for Tracker of the Google Mobile Ads SDK (an internal class), as ServiceFactory uses it: only the called members, in their plainest form. */
public class Tracker {
    public Tracker(EventTimer arg0) {
    }
}

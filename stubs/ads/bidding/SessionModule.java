package ads.bidding;

import common.EventTimer;

/** Stands in for SessionModule of the Google Mobile Ads SDK (an internal class), as ServiceFactory uses it: only the called members, in their plainest form. */
public class SessionModule {
    public Session session() {
        return null;
    }

    public EventTimer timer() {
        return null;
    }
}

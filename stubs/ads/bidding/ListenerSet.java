package ads.bidding;

import java.util.Set;
/** Stands in for ListenerSet of the Google Mobile Ads SDK (an internal class), as ServiceFactory uses it: only the called members, in their plainest form. */
public class ListenerSet {
    public ListenerSet(Set arg0) {
    }
}

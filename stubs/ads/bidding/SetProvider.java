package ads.bidding;

import java.util.Set;

/** Stands in for SetProvider of the Google Mobile Ads SDK (an internal class), as ServiceFactory uses it: only the called members, in their plainest form. */
public class SetProvider {
    public Set get() {
        return null;
    }
}

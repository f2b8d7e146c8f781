package ads.bidding;

import java.util.ArrayList;
import java.util.List;
/** Stands in for Collector of the Google Mobile Ads SDK (an internal class), as ResultDispatcher uses it: only the called members, in their plainest form. */
public class Collector {
    public ArrayList collect(RequestData arg0, Object arg1, List arg2) {
        return null;
    }
}

package ads.bidding;

import java.util.Set;
/** Stands in for ResultHandler of the Google Mobile Ads SDK (an internal class), as ServiceFactory uses it: only the called members, in their plainest form. */
public class ResultHandler {
    public ResultHandler(Set arg0, AdResponse arg1, RequestData arg2) {
    }
}

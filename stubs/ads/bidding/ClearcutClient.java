package ads.bidding;

import android.content.Context;
/** Stands in for ClearcutClient of the Google Mobile Ads SDK (an internal class), as ServiceFactory uses it: only the called members, in their plainest form. */
public class ClearcutClient {
    public ClearcutClient(Context arg0) {
    }
}

package ads.bidding;

import android.content.Context;
import java.util.Set;
/** Stands in for ContextHandler of the Google Mobile Ads SDK (an internal class), as ServiceFactory uses it: only the called members, in their plainest form. */
public class ContextHandler {
    public ContextHandler(Context arg0, Set arg1, AdResponse arg2) {
    }
}

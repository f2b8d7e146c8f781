package ads.bidding;

import android.content.Context;
import util.SdkInfo;
/** Stands in for ContextLoader of the Google Mobile Ads SDK (an internal class), as ServiceFactory uses it: only the called members, in their plainest form. */
public class ContextLoader {
    public ContextLoader(Context arg0, SdkInfo arg1, AdConfiguration arg2, int arg3) {
    }
}

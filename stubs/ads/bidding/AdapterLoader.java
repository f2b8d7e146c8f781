package ads.bidding;

import android.content.Context;
import util.SdkInfo;
/** Stands in for AdapterLoader of the Google Mobile Ads SDK (an internal class), as ServiceFactory uses it: only the called members, in their plainest form. */
public class AdapterLoader {
    public AdapterLoader(Context arg0, SdkInfo arg1, AdapterSettings arg2, String arg3) {
    }
}

package ads.bidding;

import com.google.android.gms.common.util.Clock;
/** Stands in for ExpiringSource of the Google Mobile Ads SDK (an internal class), as ServiceFactory uses it: only the called members, in their plainest form. */
public class ExpiringSource {
    public ExpiringSource(Object arg0, long arg1, Clock arg2, Scheduler arg3, Reporter arg4) {
    }
}

package ads.bidding;

import java.util.Set;
import com.google.android.gms.common.util.Clock;
/** Stands in for MonitorGroup of the Google Mobile Ads SDK (an internal class), as ServiceFactory uses it: only the called members, in their plainest form. */
public class MonitorGroup {
    public MonitorGroup(Monitor arg0, Set arg1, Clock arg2) {
    }
}

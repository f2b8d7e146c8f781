package ads.bidding;

import com.google.android.gms.common.util.Clock;
/** Stands in for SessionEvent of the Google Mobile Ads SDK (an internal class), as ServiceFactory uses it: only the called members, in their plainest form. */
public class SessionEvent {
    public SessionEvent(Clock arg0, Session arg1, String arg2, String arg3) {
    }
}

package ads.bidding;

/** Stands in for LogMessage of the Google Mobile Ads SDK (an internal class), as ServiceFactory uses it: only the called members, in their plainest form. */
public class LogMessage {
    public static void setAdUnitId(LogMessage arg0, String arg1) {
    }
}

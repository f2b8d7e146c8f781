package ads.bidding;

/** Stands in for LoggerListener of the Google Mobile Ads SDK (an internal class), as ServiceFactory uses it: only the called members, in their plainest form. */
public class LoggerListener {
    public LoggerListener(LoggerBinding arg0, Scheduler arg1) {
    }
}

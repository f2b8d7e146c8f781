package ads.bidding;

/** Stands in for ViewTimer of the Google Mobile Ads SDK (an internal class), as TaskRunnable uses it: only the called members, in their plainest form. */
public class ViewTimer {
    public static void record(ReportEvent arg0, String arg1, long arg2) {
    }
}

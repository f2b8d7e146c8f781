package ads.bidding;

/** Stands in for TimeoutModule of the Google Mobile Ads SDK (an internal class), as RtbAdLoader uses it: only the called members, in their plainest form. */
public class TimeoutModule {
    public TimeoutModule(int arg0, int arg1) {
    }
}

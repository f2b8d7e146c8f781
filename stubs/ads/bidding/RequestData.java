package ads.bidding;

/** Stands in for RequestData of the Google Mobile Ads SDK (an internal class), as ResultDispatcher, ServiceFactory use it: only the called members, in their plainest form. */
public class RequestData {
    public Details details;

    public static final class Details {
        public Object settings;
    }
}

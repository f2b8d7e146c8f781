package ads.bidding;

/** Stands in for RequestModule of the Google Mobile Ads SDK (an internal class), as ServiceFactory uses it: only the called members, in their plainest form. */
public class RequestModule {
    public Holder holder;

    public static final class Holder {
        public Object info;
    }
}

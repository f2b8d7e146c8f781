package ads.bidding;

/** Stands in for ResponseModule of the Google Mobile Ads SDK (an internal class), as ServiceFactory uses it: only the called members, in their plainest form. */
public class ResponseModule {
    public RequestHolder requestHolder;

    public AdResponse response() {
        return null;
    }

    public static final class RequestHolder {
        public Object request;
    }
}

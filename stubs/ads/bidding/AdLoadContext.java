package ads.bidding;

/** Stands in for AdLoadContext of the Google Mobile Ads SDK (an internal class), as BannerRtbAdapterWrapper uses it: only the called members, in their plainest form. */
public class AdLoadContext {
    public RequestHolder requestHolder;

    public static final class RequestHolder {
        public Object renderRequest;
    }
}

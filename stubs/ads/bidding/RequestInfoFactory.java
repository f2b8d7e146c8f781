package ads.bidding;

/** Stands in for RequestInfoFactory of the Google Mobile Ads SDK (an internal class), as BannerRtbAdapterWrapper uses it: only the called members, in their plainest form. */
public class RequestInfoFactory {
    public RequestInfoFactory(ArgumentProvider arg0, ArgumentProvider arg1, CachingProvider arg2, ArgumentProvider arg3, CachingProvider arg4) {
    }
}

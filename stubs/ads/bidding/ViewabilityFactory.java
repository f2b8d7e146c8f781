package ads.bidding;

/** Stands in for ViewabilityFactory of the Google Mobile Ads SDK (an internal class), as BannerRtbAdapterWrapper uses it: only the called members, in their plainest form. */
public class ViewabilityFactory {
    public ViewabilityFactory(ContextProvider arg0, CachingProvider arg1, CachingProvider arg2, ArgumentProvider arg3, ArgumentProvider arg4, CachingProvider arg5, InstanceProvider arg6) {
    }
}

package ads.bidding;

/** Stands in for NativeLoaderFactory of the Google Mobile Ads SDK (an internal class), as BannerRtbAdapterWrapper uses it: only the called members, in their plainest form. */
public class NativeLoaderFactory {
    public NativeLoaderFactory(ArgumentProvider arg0, ArgumentProvider arg1, CachingProvider arg2, CachingProvider arg3, ListenerFactory arg4, RequestInfoFactory arg5, CachingProvider arg6, EmitterFactory arg7, CachingProvider arg8) {
    }
}

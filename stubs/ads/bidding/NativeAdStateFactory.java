package ads.bidding;

/** Stands in for NativeAdStateFactory of the Google Mobile Ads SDK (an internal class), as BannerRtbAdapterWrapper uses it: only the called members, in their plainest form. */
public class NativeAdStateFactory {
    public NativeAdStateFactory(ContextProvider arg0, CachingProvider arg1, CachingProvider arg2, ArgumentProvider arg3, ArgumentProvider arg4, CachingProvider arg5, CachingProvider arg6, ConstantFactory arg7, ConstantFactory arg8, CachingProvider arg9, CachingProvider arg10, CachingProvider arg11, FormatProvider arg12, CachingProvider arg13) {
    }
}

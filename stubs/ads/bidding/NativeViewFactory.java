package ads.bidding;

/** Stands in for NativeViewFactory of the Google Mobile Ads SDK (an internal class), as BannerRtbAdapterWrapper uses it: only the called members, in their plainest form. */
public class NativeViewFactory {
    public NativeViewFactory(NativeAssetFactory arg0, NativeAssetFactory arg1, NativeAssetFactory arg2, CachingProvider arg3, CachingProvider arg4, CachingProvider arg5, CachingProvider arg6, CachingProvider arg7, ArgumentProvider arg8, ContextProvider arg9, FormatProvider arg10) {
    }
}

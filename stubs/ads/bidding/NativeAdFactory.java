package ads.bidding;

/** Stands in for NativeAdFactory of the Google Mobile Ads SDK (an internal class), as BannerRtbAdapterWrapper uses it: only the called members, in their plainest form. */
public class NativeAdFactory {
    public NativeAdFactory(NativeLoaderFactory arg0, CachingProvider arg1, IndexedFactory arg2, WrappedFactory arg3, NativeJsFactory arg4, CachingProvider arg5, ViewProvider arg6, CachingProvider arg7, CachingProvider arg8, CachingProvider arg9, CachingProvider arg10, CachingProvider arg11, FormatContextFactory arg12, CachingProvider arg13, ContextProvider arg14, ContextProvider arg15, CachingProvider arg16, CachingProvider arg17, CachingProvider arg18) {
    }
}

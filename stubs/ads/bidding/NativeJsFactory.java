package ads.bidding;

/** Stands in for NativeJsFactory of the Google Mobile Ads SDK (an internal class), as BannerRtbAdapterWrapper uses it: only the called members, in their plainest form. */
public class NativeJsFactory {
    public NativeJsFactory(KeyedProvider arg0, FormatProvider arg1, CachingProvider arg2, IndexedFactory arg3, ConstantFactory arg4, ConstantFactory arg5, CachingProvider arg6, CachingProvider arg7) {
    }
}

package ads.bidding;

/** Stands in for NativeHandlerFactory of the Google Mobile Ads SDK (an internal class), as BannerRtbAdapterWrapper uses it: only the called members, in their plainest form. */
public class NativeHandlerFactory {
    public NativeHandlerFactory(ArgumentProvider arg0, DeferredProvider arg1, IndexedFactory arg2, CachingProvider arg3) {
    }

    public NativeHandlerFactory(ContextProvider arg0, IndexedFactory arg1, NativeJsFactory arg2, DeferredProvider arg3, int arg4) {
    }
}

package ads.bidding;

/** Stands in for NativeBridgeFactory of the Google Mobile Ads SDK (an internal class), as BannerRtbAdapterWrapper uses it: only the called members, in their plainest form. */
public class NativeBridgeFactory {
    public NativeBridgeFactory(ArgumentProvider arg0, DeferredProvider arg1, IndexedFactory arg2, int arg3) {
    }
}

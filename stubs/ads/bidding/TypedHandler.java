package ads.bidding;

/** Stands in for TypedHandler of the Google Mobile Ads SDK (an internal class), as BannerRtbAdapterWrapper uses it: only the called members, in their plainest form. */
public class TypedHandler {
    public TypedHandler(int arg0, NativeListenerAdapter arg1) {
    }
}

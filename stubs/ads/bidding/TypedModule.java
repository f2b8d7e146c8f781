package ads.bidding;

/** Stands in for TypedModule of the Google Mobile Ads SDK (an internal class), as BannerRtbAdapterWrapper uses it: only the called members, in their plainest form. */
public class TypedModule {
    public TypedModule(int arg0, ArgumentBundle arg1, Object arg2) {
    }
}

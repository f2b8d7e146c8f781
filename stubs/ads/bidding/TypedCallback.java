package ads.bidding;

/** Stands in for TypedCallback of the Google Mobile Ads SDK (an internal class), as BannerRtbAdapterWrapper uses it: only the called members, in their plainest form. */
public class TypedCallback {
    public TypedCallback(int arg0, AdapterHandle arg1) {
    }
}

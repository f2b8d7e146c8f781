package ads.bidding;

/** Stands in for PackageInfoFactory of the Google Mobile Ads SDK (an internal class), as BannerRtbAdapterWrapper uses it: only the called members, in their plainest form. */
public class PackageInfoFactory {
    public PackageInfoFactory(ContextProvider arg0, int arg1) {
    }
}

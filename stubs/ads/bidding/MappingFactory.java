package ads.bidding;

/** Stands in for MappingFactory of the Google Mobile Ads SDK (an internal class), as BannerRtbAdapterWrapper uses it: only the called members, in their plainest form. */
public class MappingFactory {
    public MappingFactory(CachingProvider arg0, int arg1) {
    }
}

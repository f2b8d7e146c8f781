package ads.bidding;

/** Stands in for FormatFactory of the Google Mobile Ads SDK (an internal class), as BannerRtbAdapterWrapper uses it: only the called members, in their plainest form. */
public class FormatFactory {
    public FormatFactory(CachingProvider arg0, FormatProvider arg1, int arg2) {
    }
}

package ads.bidding;

/** Stands in for FormatContextFactory of the Google Mobile Ads SDK (an internal class), as BannerRtbAdapterWrapper uses it: only the called members, in their plainest form. */
public class FormatContextFactory {
    public FormatContextFactory(ContextProvider arg0, FormatProvider arg1, int arg2) {
    }
}

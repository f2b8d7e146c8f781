package ads.bidding;

import java.util.List;
/** Stands in for ProviderSetFactory of the Google Mobile Ads SDK (an internal class), as BannerRtbAdapterWrapper uses it: only the called members, in their plainest form. */
public class ProviderSetFactory {
    public static int defaultSize;

    public ProviderSetFactory(List arg0, List arg1) {
    }
}

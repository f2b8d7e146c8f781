package ads.bidding;

/** Stands in for KeyedProvider of the Google Mobile Ads SDK (an internal class), as BannerRtbAdapterWrapper uses it: only the called members, in their plainest form. */
public class KeyedProvider {
    public KeyedProvider(CachingProvider arg0, int arg1) {
    }
}

package ads.bidding;

/** Stands in for EmitterFactory of the Google Mobile Ads SDK (an internal class), as BannerRtbAdapterWrapper uses it: only the called members, in their plainest form. */
public class EmitterFactory {
    public EmitterFactory(ProviderSetFactory arg0, int arg1) {
    }
}

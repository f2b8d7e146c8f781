package ads.bidding;

/** Stands in for ArgumentProvider of the Google Mobile Ads SDK (an internal class), as BannerRtbAdapterWrapper uses it: only the called members, in their plainest form. */
public class ArgumentProvider {
    public ArgumentProvider(ArgumentBundle arg0, int arg1) {
    }
}

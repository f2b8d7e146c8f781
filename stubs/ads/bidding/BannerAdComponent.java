package ads.bidding;

/** Stands in for BannerAdComponent of the Google Mobile Ads SDK (an internal class), as BannerRtbAdapterWrapper uses it: only the called members, in their plainest form. */
public class BannerAdComponent {
    public AppComponent appComponent;

    public BannerAdComponent componentImpl;

    public CachingProvider appEventEmitterProvider;
}

package ads.bidding;

/** Stands in for TimeFactories of the Google Mobile Ads SDK (an internal class), as BannerRtbAdapterWrapper uses it: only the called members, in their plainest form. */
public class TimeFactories {
    public static Object systemTime;
}

package ads.bidding;

/** Stands in for BidConfiguration of the Google Mobile Ads SDK (an internal class), as RtbAdLoader uses it: only the called members, in their plainest form. */
public class BidConfiguration {
    public Target target;

    public static final class Target {
        public Object config;
    }
}

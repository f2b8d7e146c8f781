package ads.bidding;

/** Stands in for RequestSource of the Google Mobile Ads SDK (an internal class), as AdRequestConverter uses it: only the called members, in their plainest form. */
public class RequestSource {
}

package ads.bidding;

/** Stands in for AdResponseInfo of the Google Mobile Ads SDK (an internal class), as AdLoaderAdapter uses it: only the called members, in their plainest form. */
public class AdResponseInfo {
    public String responseId;
}

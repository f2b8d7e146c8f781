package ads.bidding;

/** Stands in for AdRequestInfo of the Google Mobile Ads SDK (an internal class), as RtbAdLoader uses it: only the called members, in their plainest form. */
public class AdRequestInfo {
    public Object extras;

    public Object bidResponse;

    public Object serverParameters;

    public int timeout;
}

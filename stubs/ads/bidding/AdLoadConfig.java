package ads.bidding;

/** Stands in for AdLoadConfig of the Google Mobile Ads SDK (an internal class), as RtbAdLoader uses it: only the called members, in their plainest form. */
public class AdLoadConfig {
    public Object request;

    public FormatInfo formatInfo;

    public static final class FormatInfo {
        public int type;
    }
}

package ads.bidding;

/** Stands in for AdConfiguration of the Google Mobile Ads SDK (an internal class), as ServiceFactory uses it: only the called members, in their plainest form. */
public class AdConfiguration {
    public String slotName;

    public Format format;

    public static final class Format {
        public int type;
    }
}

package ads.bidding;

/** Stands in for ClearcutLogger of the Google Mobile Ads SDK (an internal class), as ServiceFactory uses it: only the called members, in their plainest form. */
public class ClearcutLogger {
    public boolean enabled;

    public MessageBuilder builder;

    public ClearcutLogger(ClearcutClient arg0) {
    }
}

package ads.bidding;

/** Stands in for MessageBuilder of the Google Mobile Ads SDK (an internal class), as ServiceFactory uses it: only the called members, in their plainest form. */
public class MessageBuilder {
    public Object message;

    public void prepare() {
    }
}

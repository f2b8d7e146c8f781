package ads.bidding;

/** Stands in for ListenerModule of the Google Mobile Ads SDK (an internal class), as ServiceFactory uses it: only the called members, in their plainest form. */
public class ListenerModule {
    public SetProvider listeners;
}

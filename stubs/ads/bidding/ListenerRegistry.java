package ads.bidding;

/** Stands in for ListenerRegistry of the Google Mobile Ads SDK (an internal class), as RtbAdLoader uses it: only the called members, in their plainest form. */
public class ListenerRegistry {
    public Object setListeners(Object arg0) {
        return null;
    }
}

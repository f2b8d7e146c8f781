package ads.bidding;

/** Stands in for MapProvider of the Google Mobile Ads SDK (an internal class), as ServiceFactory uses it: only the called members, in their plainest form. */
public class MapProvider {
    public Object get() {
        return null;
    }
}

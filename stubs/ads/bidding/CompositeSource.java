package ads.bidding;

/** Stands in for CompositeSource of the Google Mobile Ads SDK (an internal class), as ServiceFactory uses it: only the called members, in their plainest form. */
public class CompositeSource {
    public CompositeSource(Object arg0, Object arg1, Object arg2, Object arg3, int arg4) {
    }
}

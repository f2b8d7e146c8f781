package ads.bidding;

/** Stands in for ContextSignalSource of the Google Mobile Ads SDK (an internal class), as ServiceFactory uses it: only the called members, in their plainest form. */
public class ContextSignalSource {
    public ContextSignalSource(Object arg0, Object arg1, int arg2) {
    }
}

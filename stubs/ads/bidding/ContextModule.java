package ads.bidding;

/** Stands in for ContextModule of the Google Mobile Ads SDK (an internal class), as ServiceFactory uses it: only the called members, in their plainest form. */
public class ContextModule {
    public AppContextProvider contextProvider;

    public ContextSignalSource defaultSource() {
        return null;
    }

    public ContextSignalSource fallbackSource() {
        return null;
    }
}

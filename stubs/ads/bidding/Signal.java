package ads.bidding;

/** Stands in for Signal of the Google Mobile Ads SDK (an internal class), as ServiceFactory uses it: only the called members, in their plainest form. */
public class Signal {
    public final SignalProvider provider;

    public Signal(SignalProvider provider) {
        this.provider = provider;
    }
}

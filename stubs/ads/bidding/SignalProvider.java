package ads.bidding;

/** Stands in for SignalProvider of the Google Mobile Ads SDK (an internal class), as AppInfoSignals, ServiceFactory use it: only the called members, in their plainest form. */
public interface SignalProvider {
    /** The signals of this provider, as the signal tasks take them. */
    default Signal get() {
        return new Signal(this);
    }

    void putBasicSignals(Object signals);

    void putFullSignals(Object signals);
}

package ads.bidding;

/** Stands in for AltSourceModule of the Google Mobile Ads SDK (an internal class), as ServiceFactory uses it: only the called members, in their plainest form. */
public class AltSourceModule {
    public SignalSource source() {
        return null;
    }
}

package ads.bidding;

/** Stands in for TaskModule of the Google Mobile Ads SDK (an internal class), as ServiceFactory uses it: only the called members, in their plainest form. */
public class TaskModule {
    public Object signalProvider;

    public Object monitorProvider;
}

package ads.bidding;

/** Stands in for MultiTask of the Google Mobile Ads SDK (an internal class), as ServiceFactory uses it: only the called members, in their plainest form. */
public class MultiTask {
    public MultiTask(Scheduler arg0, Signal arg1, Monitor arg2, int arg3) {
    }
}

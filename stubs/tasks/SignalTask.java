package tasks;

import ads.bidding.Scheduler;
import ads.bidding.Monitor;
import ads.bidding.MultiTask;
import ads.bidding.Signal;
/** Stands in for SignalTask of the Google Mobile Ads SDK (an internal class), as ServiceFactory uses it: only the called members, in their plainest form. */
public class SignalTask {
    public SignalTask(Scheduler arg0, Signal arg1, MultiTask arg2, Monitor arg3, int arg4, boolean arg5) {
    }
}

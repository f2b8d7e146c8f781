/*
 * WorkManager's StopWorkRunnable is a Runnable that stops the work when it runs, but this stub
 * only holds the scheduler and has no run method.
 */
package ads.bidding;

/** Stands in for AndroidX WorkManager's stop-work step: the launcher (a workmodel.WorkScheduler) that stops the work. */
public class StopWorkRunner {
    public final Object scheduler;

    public StopWorkRunner(Object scheduler) {
        this.scheduler = scheduler;
    }
}

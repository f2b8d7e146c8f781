package workmodel;

import work.WorkToken;

/** Stands in for AndroidX WorkManager's WorkLauncher: stops the work of a token, with a stop reason. */
public interface WorkScheduler {
    void stopWork(WorkToken token, int reason);
}

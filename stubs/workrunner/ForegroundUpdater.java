package workrunner;

import java.util.concurrent.Executor;

/** Stands in for AndroidX WorkManager's WorkForegroundUpdater: the executor that foreground updates run on. */
public class ForegroundUpdater {
    public final Executor executor;

    public ForegroundUpdater(Executor executor) {
        this.executor = executor;
    }
}

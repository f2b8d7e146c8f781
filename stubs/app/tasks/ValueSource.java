package app.tasks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stands in for Crashlytics' executor helper: a single-thread executor with named daemon threads. */
public final class ValueSource {
    private ValueSource() {
    }

    public static ExecutorService createExecutor(String name) {
        return Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, name);
            thread.setDaemon(true);
            return thread;
        });
    }
}

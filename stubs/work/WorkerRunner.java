package work;

import futures.SettableResult;

/** Stands in for AndroidX WorkManager's WorkerWrapper: the future of the worker's result. */
public class WorkerRunner {
    public final SettableResult resultFuture = new SettableResult();
}

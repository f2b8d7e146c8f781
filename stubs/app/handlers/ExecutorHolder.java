package app.handlers;

/** Stands in for Play services' TaskExecutors: the executor that runs a listener at once on the calling thread. */
public final class ExecutorHolder {
    public static final SimpleExecutor immediate = new SimpleExecutor(0);

    private ExecutorHolder() {
    }
}

package tasks;

/** Stands in for Play services' SuccessContinuation: turns a finished task's result into the next task. */
public interface RouteChooser {
    /**
     * This stub's then declares no exception, while SuccessContinuation.then declares throws
     * Exception.
     */
    Result then(Object result);
}

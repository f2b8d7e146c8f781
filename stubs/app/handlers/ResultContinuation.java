package app.handlers;

/** Stands in for Play services' task Continuation that returns the next task. */
public interface ResultContinuation {
    TaskHandle then(Object result) throws Exception;
}

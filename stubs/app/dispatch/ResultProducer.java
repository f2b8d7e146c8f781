package app.dispatch;

/** Stands in for a task body that produces a result for DispatchRunnable case 1. */
public interface ResultProducer {
    Object produce() throws Exception;
}

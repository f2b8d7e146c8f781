package app.handlers;

/** Stands in for Play services' RuntimeExecutionException: a task's failure rethrown by getResult. */
public class ValueSource extends RuntimeException {
    public ValueSource(Throwable cause) {
        super(cause);
    }
}

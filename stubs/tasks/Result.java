package tasks;

/** Stands in for Play services' Task: the result of work that an executor ran. */
public class Result {
    public final Object value;
    public final Exception exception;

    public Result(Object value, Exception exception) {
        this.value = value;
        this.exception = exception;
    }
}

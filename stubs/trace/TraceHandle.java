package trace;

/** Stands in for Firebase Performance's app start trace handle. */
public class TraceHandle {
}

package app.handlers;

/** Stands in for Play services' Task as a finished task that a continuation reads; see Task. */
public class TaskResult extends Task {
}

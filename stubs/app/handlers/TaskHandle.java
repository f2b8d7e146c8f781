package app.handlers;

/** Stands in for Play services' Task as a task that a continuation returns; see Task. */
public class TaskHandle extends Task {
}

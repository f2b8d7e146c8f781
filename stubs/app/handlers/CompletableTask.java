package app.handlers;

/** Stands in for Play services' Task as the task that a callable's outcome completes; see Task. */
public class CompletableTask extends Task {
}

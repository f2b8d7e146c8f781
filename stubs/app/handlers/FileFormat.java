package app.handlers;

/** Stands in for Play services' task Continuation: runs on a finished task. */
public interface FileFormat {
    Object then(TaskResult taskResult);
}

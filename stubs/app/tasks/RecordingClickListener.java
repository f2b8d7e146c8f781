package app.tasks;

/** Stands in for RecordingClickListener of a task helper of the library code, as ResultListener uses it: only the called members, in their plainest form. */
public class RecordingClickListener {
}

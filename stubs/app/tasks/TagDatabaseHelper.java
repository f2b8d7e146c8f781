package app.tasks;

/** Stands in for TagDatabaseHelper of a task helper of the library code, as RunnableCallback uses it: only the called members, in their plainest form. */
public abstract class TagDatabaseHelper {
    public abstract void execute();
}

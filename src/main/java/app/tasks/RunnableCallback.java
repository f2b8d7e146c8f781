/*
 * Adapts a Runnable to TagDatabaseHelper so that execute() just runs it on the calling thread.
 */
package app.tasks;

public final class RunnableCallback extends TagDatabaseHelper {
    public final Runnable runnable;

    public RunnableCallback(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void execute() {
        this.runnable.run();
    }
}

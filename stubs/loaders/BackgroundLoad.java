package loaders;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stands in for AndroidX loader's AsyncTaskLoader.LoadTask: whether it was cancelled, its loader, and its status (3 finished). */
public class BackgroundLoad {
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public final Loader loader;
    public volatile int status = 1;

    public BackgroundLoad(Loader loader) {
        this.loader = loader;
    }

    /** The loader that is told how a load ended. */
    public interface Loader {
        void dispatchOnCancelled(BackgroundLoad load, Object result);

        void dispatchOnLoadComplete(BackgroundLoad load, Object result);
    }
}

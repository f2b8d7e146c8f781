package executors;

import android.os.StrictMode;

/** Stands in for Firebase's thread factory: the priority and StrictMode policy that its threads run with. */
public class PriorityThreadFactory {
    /**
     * Unlike Firebase's factory, this stub is no ThreadFactory: it only keeps the priority and
     * policy and makes no threads.
     */
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public PriorityThreadFactory(int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }
}

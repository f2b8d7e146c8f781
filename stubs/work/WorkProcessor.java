package work;

import java.util.ArrayList;
import java.util.List;

/** Stands in for AndroidX WorkManager's Processor: its lock and its execution listeners. */
public class WorkProcessor {
    public final Object lock = new Object();
    public final List<WorkExecutionListener> listeners = new ArrayList<>();
}

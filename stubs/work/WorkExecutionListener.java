package work;

import workmodel.WorkId;

/** Stands in for AndroidX WorkManager's ExecutionListener. */
public interface WorkExecutionListener {
    void onExecuted(WorkId id, boolean needsReschedule);
}

package workutil;

import java.util.concurrent.Executor;

/** Stands in for AndroidX WorkManager's SerialExecutor under the name that DispatchRunnable case 24 uses; see workrunner.SerialRunner. */
public final class SequentialExecutor extends workrunner.SerialRunner {
    public SequentialExecutor(Executor delegate) {
        super(delegate);
    }
}

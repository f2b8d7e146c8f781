package Q4;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import W2.h_2;

/**
 * Stand-in for FirebaseRemoteConfig under a short name. It holds no values: a() (fetch and
 * activate) completes at once with nothing activated, and getString answers "" for every key,
 * so the app's defaults hold. b is the executor its settings are applied on; settings holds them.
 */
public final class b_2 {
    /**
     * Runs each task on the calling thread, so settings are applied before the call returns,
     * whereas FirebaseRemoteConfig does such work on a background executor.
     */
    public final Executor b = Runnable::run;
    public A2.C_2 settings;

    public Task<Boolean> a() {
        return h_2.forResult(Boolean.FALSE);
    }

    public String getString(String key) {
        return "";
    }
}

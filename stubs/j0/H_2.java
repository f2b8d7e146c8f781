package j0;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * Small replacement for lifecycle-process's ProcessLifecycleOwner under its short name (i: the
 * owner, f: its lifecycle, a: addObserver). The served one is started by its content provider,
 * which Robolectric, the app's host, doesn't install; this one starts when the application adds
 * itself as an observer, and follows that application's activities: ON_START when the first one
 * starts, ON_STOP when the last one stops. A new application starts a new process lifecycle.
 */
public final class H_2 implements LifecycleOwner {
    public static final H_2 i = new H_2();

    public final Registry f = new Registry();

    @Override
    public Lifecycle getLifecycle() {
        return f.registry;
    }

    /** The process lifecycle, with the call that adds an observer. */
    public final class Registry implements Application.ActivityLifecycleCallbacks {
        private LifecycleRegistry registry = new LifecycleRegistry(H_2.this);
        private Application application;
        private int started;

        public void a(LifecycleObserver observer) {
            if (observer instanceof Application && observer != application) {
                application = (Application) observer;
                started = 0;
                registry = new LifecycleRegistry(H_2.this);
                registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
                application.registerActivityLifecycleCallbacks(this);
            }
            registry.addObserver(observer);
        }

        /**
         * Unlike ProcessLifecycleOwner, this never sends ON_RESUME or ON_PAUSE, and ON_STOP comes
         * as soon as the last activity stops, without the library's delay that keeps a
         * configuration change from stopping the process lifecycle.
         */
        @Override
        public void onActivityStarted(Activity activity) {
            if (++started == 1) {
                registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (started > 0 && --started == 0) {
                registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}

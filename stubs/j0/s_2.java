package j0;

import androidx.lifecycle.LifecycleObserver;

/** Thin adapter: AndroidX's LifecycleObserver (androidx.lifecycle) under its minified name. */
public interface s_2 extends LifecycleObserver {
}

package r9;

import kotlinx.coroutines.MainCoroutineDispatcher;
import maindispatch.MainDispatchers;

/** Thin adapter: kotlinx.coroutines.Dispatchers.Main under its minified name. */
public final class o_2 extends MainDispatchers {
    public static final MainCoroutineDispatcher a = main;

    private o_2() {
    }
}

package m9;

import coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

/** Thin adapter: kotlinx.coroutines.Dispatchers.IO under its minified name. */
public final class F_2 extends Dispatchers {
    public static final CoroutineDispatcher c = io;

    private F_2() {
    }
}

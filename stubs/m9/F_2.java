package m9;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Thin adapter: kotlinx.coroutines.Dispatchers.IO under its short name. */
public final class F_2 {
    public static final CoroutineDispatcher c = Dispatchers.getIO();

    private F_2() {
    }
}

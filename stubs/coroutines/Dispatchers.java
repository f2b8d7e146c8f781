package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

/** Thin adapter: kotlinx.coroutines.Dispatchers' IO and Default dispatchers as the fields the code reads. */
public class Dispatchers {
    public static final CoroutineDispatcher io = kotlinx.coroutines.Dispatchers.getIO();
    public static final CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();

    protected Dispatchers() {
    }
}

package maindispatch;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** Thin adapter: kotlinx.coroutines.Dispatchers.Main as the field the code reads. */
public class MainDispatchers {
    public static final MainCoroutineDispatcher main = Dispatchers.getMain();

    protected MainDispatchers() {
    }
}

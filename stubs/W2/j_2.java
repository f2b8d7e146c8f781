package W2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Play services' task executors under a short name: a runs its work on the main thread. */
public final class j_2 {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);

    private j_2() {
    }
}

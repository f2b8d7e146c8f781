package W2;

import com.google.android.gms.tasks.Task;

/**
 * Play services' Task implementation under a short name: the stand-ins complete it with
 * setResult or setException; k() is isSuccessful and i() getResult.
 */
public class h_2<TResult> extends Task<TResult> {
    public static <T> h_2<T> forResult(T result) {
        h_2<T> task = new h_2<>();
        task.setResult(result);
        return task;
    }

    public static <T> h_2<T> forException(Exception e) {
        h_2<T> task = new h_2<>();
        task.setException(e);
        return task;
    }

    public void setResult(TResult result) {
        complete(result, null);
    }

    public void setException(Exception e) {
        complete(null, e);
    }

    public boolean k() {
        return isSuccessful();
    }

    public TResult i() {
        return getResult();
    }
}

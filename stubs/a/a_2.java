package a;

import android.view.View;

import java.io.Closeable;

import util.CloseableUtils;

/** Thin adapter: util.CloseableUtils (closeFinally, findChildViewById) under the minified names. */
public final class a_2 extends CloseableUtils {
    private a_2() {
    }

    public static void c(Closeable closeable, Throwable cause) {
        closeFinally(closeable, cause);
    }

    public static <T extends View> T f(View rootView, int id) {
        return findChildViewById(rootView, id);
    }
}

package util;

import android.view.View;

import java.io.Closeable;

import androidx.viewbinding.ViewBindings;
import kotlin.io.CloseableKt;

/**
 * Thin adapter: two helpers in one class, under the names the code calls: Kotlin's
 * Closeable.closeFinally (kotlin.io.CloseableKt) and ViewBindings.findChildViewById.
 */
public final class CloseableUtils {
    private CloseableUtils() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}

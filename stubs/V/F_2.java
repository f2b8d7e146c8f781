/*
 * Forwards l(view, listener) unchanged to the inherited setOnApplyWindowInsetsListener.
 */
package V;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;

import viewcompat.ViewCompatHelper;

/** Thin adapter: ViewCompat.setOnApplyWindowInsetsListener under its short name. */
public final class F_2 extends ViewCompatHelper {
    private F_2() {
    }

    public static void l(View view, OnApplyWindowInsetsListener listener) {
        setOnApplyWindowInsetsListener(view, listener);
    }
}

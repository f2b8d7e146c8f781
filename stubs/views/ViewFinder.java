package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Thin adapter: ViewBindings.findChildViewById under the names the code calls. */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findChildById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}

package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stands in for AndroidX ViewBinding's ViewBindings (androidx.databinding:viewbinding, not among
 * the served libraries): findChildViewById looks the id up below each direct child of the root,
 * and answers null when the root is no ViewGroup or nothing matches.
 */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            T found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}

package viewhelpers;

import android.content.Context;
import android.view.View;

import util.ImageLoader;

/** The first-run language listener's name for {@link ImageLoader#load}. */
public final class ViewTextHelper {
    private ViewTextHelper() {
    }

    public static void applyDrawable(Context context, int drawableId, View view) {
        ImageLoader.load(context, drawableId, view);
    }
}

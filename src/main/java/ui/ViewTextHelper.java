package ui;

import android.content.Context;
import android.view.View;

import util.ImageLoader;

/** The change-language screen's name for {@link ImageLoader#load}. */
public final class ViewTextHelper {
    private ViewTextHelper() {
    }

    public static void setImage(Context context, int drawableId, View view) {
        ImageLoader.load(context, drawableId, view);
    }
}

/*
 * Picks the target by the view's class: an ImageView gets the drawable as its image, any other
 * view gets it as its background. An unknown drawableId makes getDrawable throw
 * Resources.NotFoundException.
 */
package util;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

/** Puts a drawable resource into a view: as an ImageView's image, else as its background. */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static void load(Context context, int drawableId, View view) {
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(context.getDrawable(drawableId));
        } else {
            view.setBackground(context.getDrawable(drawableId));
        }
    }
}

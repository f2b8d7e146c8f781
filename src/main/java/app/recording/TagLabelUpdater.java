/*
 * Takes a tag string, hides the given layout and shows the tag in the given text view, returning
 * Unit as a Kotlin one-argument function must.
 */
package app.recording;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TagLabelUpdater implements Function1 {
    public final LinearLayout tagLayout;
    public final TextView tagText;

    public TagLabelUpdater(LinearLayout tagLayout, TextView tagText) {
        this.tagLayout = tagLayout;
        this.tagText = tagText;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-String value fails this cast, while null is accepted and clears the text.
        String tag = (String) obj;
        tagLayout.setVisibility(View.GONE);
        tagText.setText(tag);
        return Unit.INSTANCE;
    }
}

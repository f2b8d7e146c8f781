/*
 * Called with the tag picked from the tag list: it hides the list layout, shows the tag in the
 * label, shows a toast of the choice and returns Unit.INSTANCE.
 */
package app.list;

import kotlin.Unit;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public final class TagSelectedCallback implements kotlin.jvm.functions.Function1<Object, Object> {
    public final LinearLayout layout;
    public final TextView label;
    public final Context context;

    public TagSelectedCallback(LinearLayout layout, TextView label, Context context) {

        this.layout = layout;
        this.label = label;
        this.context = context;
    }
    @Override
    public Object invoke(Object o) {
        String tag = (String) o;
        // 8 is View.GONE, so the list also gives up its space.
        this.layout.setVisibility(8);
        this.label.setText(tag);

        Toast.makeText(context, "Selected Tag: " + tag, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}

/*
 * Holds one list row and looks up its titleView once at construction, throwing if the inflated
 * layout has no view with that id.
 */
package app.list;

import android.view.View;
import android.widget.TextView;

import com.evvatec.audiorecorderapp.R;

import w0.T_2;

public final class TitleViewHolder extends T_2 {
    public final TextView titleView;

    public TitleViewHolder(View itemView) {
        super(itemView);

        View findViewById = itemView.findViewById(R.id.titleView);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.titleView = (TextView) findViewById;
    }
}

/*
 * Shows a list of strings, one TitleViewHolder per item. a reports the item count, e inflates
 * list_item_title, and d writes the string into titleView and attaches a click listener.
 */
package app.list;

import app.listeners.ClickActionHandler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvatec.audiorecorderapp.R;

import java.util.List;

import w0.T_2;
import w0.x_2;

public final class StringListAdapter extends x_2 {
    public final List items;
    public final kotlin.jvm.functions.Function1<Object, Object> onItemClick;

    public StringListAdapter(kotlin.jvm.functions.Function1<Object, Object> onItemClick, List items) {
        this.items = items;
        this.onItemClick = onItemClick;
    }

    @Override
    public final int a() {
        return this.items.size();
    }

    @Override
    public final void d(T_2 viewHolder, int i) {
        TitleViewHolder titleViewHolder = (TitleViewHolder) viewHolder;
        // Items are read by index and cast to String, so every element must be a String or binding
        // throws ClassCastException.
        String str = (String) this.items.get(i);
        titleViewHolder.titleView.setText(str);
        // The listener captures this adapter and the row's string rather than the position, so a
        // click refers to the text shown at bind time.
        titleViewHolder.a.setOnClickListener(new ClickActionHandler(3, this, str));
    }

    @Override
    public final T_2 e(ViewGroup viewGroup) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_title, viewGroup, false);
        kotlin.jvm.internal.Intrinsics.checkNotNull(inflate);
        return new TitleViewHolder(inflate);
    }
}

package w0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Thin adapter: RecyclerView.ViewHolder under its short name; a is its itemView. */
public class T_2 extends RecyclerView.ViewHolder {
    public final View a;

    public T_2(View itemView) {
        super(itemView);
        this.a = itemView;
    }
}

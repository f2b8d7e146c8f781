package w0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Thin adapter: RecyclerView.Adapter with its members under their short names: a() for
 * getItemCount, d(holder, position) for onBindViewHolder, e(parent) for onCreateViewHolder (one
 * view type) and c() for notifyDataSetChanged; a_4 stands for the adapter's observable, whose
 * d(position) and c(position) tell of one removed or changed item.
 */
public abstract class x_2 extends RecyclerView.Adapter<T_2> {
    public final ItemNotifier a_4 = new ItemNotifier();

    public abstract int a();

    public abstract void d(T_2 holder, int position);

    public abstract T_2 e(ViewGroup parent);

    public void c() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return a();
    }

    @Override
    public void onBindViewHolder(T_2 holder, int position) {
        d(holder, position);
    }

    @Override
    public T_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return e(parent);
    }

    /** The adapter's observable under its short name. */
    public final class ItemNotifier {
        public void d(int position) {
            notifyItemRemoved(position);
        }

        public void c(int position) {
            notifyItemChanged(position);
        }
    }
}

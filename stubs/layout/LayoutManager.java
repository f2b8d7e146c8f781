package layout;

import android.view.View;

/** Stands in for RecyclerView's ViewBoundsCheck callback: the parent's edges and each child's edges. */
public interface LayoutManager {
    int getParentStart();

    int getParentEnd();

    View getChildAt(int index);

    int getChildStart(View view);

    int getChildEnd(View view);
}

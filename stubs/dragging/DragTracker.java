package dragging;

import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.behavior.SwipeDismissAccess;
import com.google.android.material.behavior.SwipeDismissBehavior;

/** Thin adapter on AndroidX's ViewDragHelper of a SwipeDismissBehavior: whether it is still settling. */
public final class DragTracker {
    public final ViewDragHelper helper;

    private DragTracker(ViewDragHelper helper) {
        this.helper = helper;
    }

    /** The behavior's drag tracker, or null before the behavior has made its drag helper. */
    public static DragTracker of(SwipeDismissBehavior behavior) {
        ViewDragHelper helper = SwipeDismissAccess.dragHelper(behavior);
        return helper == null ? null : new DragTracker(helper);
    }

    public boolean continueSettling() {
        return helper.continueSettling(true);
    }
}

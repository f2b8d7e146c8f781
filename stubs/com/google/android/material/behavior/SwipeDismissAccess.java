package com.google.android.material.behavior;

import androidx.customview.widget.ViewDragHelper;

/**
 * Thin adapter: reads SwipeDismissBehavior's package-private drag helper, which the
 * code reads as a field "a" (see dragging.DragTracker).
 */
public final class SwipeDismissAccess {
    private SwipeDismissAccess() {
    }

    public static ViewDragHelper dragHelper(SwipeDismissBehavior behavior) {
        return behavior.viewDragHelper;
    }
}

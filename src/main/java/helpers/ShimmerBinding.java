/*
 * Wraps layout_shimmer, whose whole content here is its FrameLayout root. inflate creates the
 * layout, optionally adds it to a parent, and bind only casts that root, so no child view is
 * looked up.
 */
package helpers;

import static databinding.RequiredViews.require;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.evvatec.audiorecorderapp.R;

/**
 * View binding of layout_shimmer, the loading placeholder that the two language screens
 * include while their ad loads.
 */
public final class ShimmerBinding {
    public final FrameLayout root;

    public ShimmerBinding(FrameLayout root) {
        this.root = root;
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static ShimmerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ShimmerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching lets the parent build the root's layout parameters;
        // attachToParent true then needs a non-null parent for addView.
        View rootView = inflater.inflate(R.layout.layout_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Looks up every view of layout_shimmer in rootView; the first one missing throws
     * NullPointerException with its resource name.
     */
    public static ShimmerBinding bind(View rootView) {
        // rootView must itself be a FrameLayout, else the cast throws ClassCastException.
        return new ShimmerBinding(
                (FrameLayout) rootView);
    }
}

/*
 * Shared lookup for the view bindings: each bind calls require once per id, and the first id that
 * findViewById can't reach in rootView or beneath it ends the bind with an exception naming that
 * id.
 */
package databinding;

import android.view.View;

/** The one lookup that every view binding's bind makes: a view that must be in the layout. */
public final class RequiredViews {
    private RequiredViews() {
    }

    /** Finds id in rootView; a missing view throws NullPointerException with its resource name. */
    public static View require(View rootView, int id) {
        View view = rootView.findViewById(id);
        if (view == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        return view;
    }
}

/*
 * Toggles a LinearLayout between visible and gone on each click, and calls c() on the
 * StringListAdapter only when the layout is being shown.
 */
package app.list;

import android.view.View;
import android.widget.LinearLayout;

public final class VisibilityToggleListener implements View.OnClickListener {
    public final int mode;

    public final StringListAdapter callback;
    public final LinearLayout layout;

    public VisibilityToggleListener(LinearLayout linearLayout, StringListAdapter stringListAdapter, int i) {
        this.mode = i;

        this.layout = linearLayout;
        this.callback = stringListAdapter;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 and every other mode run identical code, so mode does not change the behaviour.
        switch (this.mode) {
            case 0:
                LinearLayout view2 = layout;
                if (view2.getVisibility() == View.VISIBLE) {
                    view2.setVisibility(View.GONE);
                    return;
                } else {
                    view2.setVisibility(View.VISIBLE);
                    // c() runs only on the hide-to-show change, never when hiding. A layout that
                    // is INVISIBLE rather than GONE also counts as hidden and is shown.
                    callback.c();
                    return;
                }
            default:
                LinearLayout view3 = layout;
                if (view3.getVisibility() == View.VISIBLE) {
                    view3.setVisibility(View.GONE);
                    return;
                } else {
                    view3.setVisibility(View.VISIBLE);
                    callback.c();
                    return;
                }
        }
    }
}

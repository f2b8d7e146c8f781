/*
 * Handles the two buttons of the dialog that FirstSelectClickListener opens: index 0 clears the
 * activity's dialog tap counter and closes the dialog, and any other index closes it and applies
 * the chosen language.
 */
package app.language.listeners;

import android.app.Dialog;
import android.view.View;

import com.evvatec.audiorecorderapp.Language.FirstSelect_Language;

public final class DialogDismissListener implements View.OnClickListener {
    public final int index;
    public final FirstSelect_Language activity;
    public final Dialog dialog;

    public DialogDismissListener(FirstSelect_Language activity, Dialog dialog, int index) {
        this.index = index;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                // Clearing the counter means three fresh taps are needed to reopen the dialog.
                activity.dialogTapCount = 0;
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                activity.applyLanguageSelection();
                break;
        }
    }
}

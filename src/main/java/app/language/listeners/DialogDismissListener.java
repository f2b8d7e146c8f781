package app.language.listeners;

import android.app.Dialog;
import android.view.View;

import com.evvatec.audiorecorderapp.Language.FirstSelect_Language;

/**
 * Buttons of the dialog opened by FirstSelectClickListener index 4. Index 0 cancels and any other
 * value confirms the current selection.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final int index;
    public final FirstSelect_Language l;
    public final Dialog d;

    public DialogDismissListener(FirstSelect_Language l, Dialog d, int index) {
        this.index = index;
        this.l = l;
        this.d = d;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                l.dialogTapCount = 0;
                d.dismiss();
                break;
            default:
                d.dismiss();
                l.applyLanguageSelection();
                break;
        }
    }
}

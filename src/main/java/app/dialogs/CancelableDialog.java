/*
 * A single callback, given the cancelled dialog, that DialogHelper calls on the dialog's owner.
 */
package app.dialogs;

import android.content.DialogInterface;

/**
 * The owner of a dialog that wants to hear when the user cancels it (back or a touch outside);
 * CancelHandler kinds other than 0 hand the cancel on through DialogHelper.
 */
public interface CancelableDialog {
    void onDialogCancelled(DialogInterface dialog);
}

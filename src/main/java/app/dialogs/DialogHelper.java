/*
 * Static-only helper that forwards a dialog's cancel to its owner; its private constructor keeps
 * it from being instantiated.
 */
package app.dialogs;

import android.content.DialogInterface;

/**
 * Dialog callbacks shared by the screens.
 */
public final class DialogHelper {
    private DialogHelper() {
    }

    /** A cancelled dialog is already dismissed; its owner is told so that it can clean up. */
    public static void onDialogCancel(CancelableDialog owner, DialogInterface dialog) {
        owner.onDialogCancelled(dialog);
    }
}

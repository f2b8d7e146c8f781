/*
 * Handles a dialog's cancel in one of two ways set by cancelKind: kind 0 clears the trimmer's
 * keepLoading flag, which SoundLoadThread checks before posting its result, and any other kind
 * hands the target dialog to DialogHelper. target is cast only when the cancel happens.
 */
package app.audio;

import android.content.DialogInterface;

import app.dialogs.CancelableDialog;
import app.dialogs.DialogHelper;

public final class CancelHandler implements DialogInterface.OnCancelListener {
    public final int cancelKind;
    public final Object target;

    public CancelHandler(int cancelKind, Object target) {
        this.cancelKind = cancelKind;
        this.target = target;
    }

    @Override
    public final void onCancel(DialogInterface it) {
        switch (this.cancelKind) {
            case 0:
                ((TrimmerFragment) this.target).keepLoading = false;
                break;
            default:
                DialogHelper.onDialogCancel((CancelableDialog) this.target, it);
        }

    }
}

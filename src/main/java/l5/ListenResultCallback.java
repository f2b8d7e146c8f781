/*
 * ActivityResultCallback shared by three launchers of ListenFragment, told apart by mode. For
 * modes 0 and 1 it takes the operation the fragment parked before launching the consent, clears it
 * and, on RESULT_OK, hands it to the fragment's adapter; any other mode treats the result as a
 * permission answer.
 */
package l5;

import android.app.Activity;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.recording.ListenFragment;
import app.recording.PendingDeleteData;
import app.recording.PendingRenameData;

/**
 * The list's activity-result callbacks. Mode 0: the user's answer to the system's delete consent
 * (deleteLauncher); when granted, the waiting delete runs again. Mode 1: the same for a rename
 * (renameLauncher). Mode 2: the audio read permission (requestPermissionLauncher); granted, the
 * list loads, else the permission row shows.
 */
public final class ListenResultCallback implements ActivityResultCallback {
    public final ListenFragment fragment;
    public final int mode;

    public ListenResultCallback(ListenFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (this.mode) {
            case 0: {
                // The pending field is cleared before the result is checked, so a refused or
                // cancelled consent also drops the parked delete and a later result cannot replay
                // it.
                PendingDeleteData pending = fragment.pendingDelete;
                fragment.pendingDelete = null;
                // pending is null when no delete was parked; then even RESULT_OK does nothing.
                if (((ActivityResult) result).getResultCode() == Activity.RESULT_OK && pending != null) {
                    fragment.adapter.deleteRecording(pending.uri, pending.filename, pending.position, fragment.requireContext());
                }
                return;
            }
            case 1: {
                PendingRenameData pending = fragment.pendingRename;
                fragment.pendingRename = null;
                if (((ActivityResult) result).getResultCode() == Activity.RESULT_OK && pending != null) {
                    fragment.adapter.renameRecording(fragment.requireContext(), pending.uri, pending.newName, pending.position,
                            pending.matchingCategory, pending.matchingFavourite, pending.matchingLock);
                }
                return;
            }
            // Every mode other than 0 and 1 lands here, not only 2; Boolean.TRUE.equals reads a
            // null or non-Boolean result as a refusal.
            default:
                if (Boolean.TRUE.equals(result)) {
                    fragment.binding.llPermission.setVisibility(View.GONE);
                    fragment.loadRecordings();
                } else {
                    // The empty-list row is hidden so that only the permission row is on screen
                    // while the recordings cannot be read.
                    fragment.binding.llPermission.setVisibility(View.VISIBLE);
                    fragment.binding.llEmpty.setVisibility(View.GONE);
                }
        }
    }
}

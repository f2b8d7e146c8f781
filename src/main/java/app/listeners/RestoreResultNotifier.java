/*
 * Runnable that tells the Drive screen the outcome of a restore by a short toast.
 */
package app.listeners;

import android.widget.Toast;

import com.evvatec.audiorecorderapp.Activitys.GoogleDriveActivity;

public final class RestoreResultNotifier implements Runnable {
    public final int type;
    public final GoogleDriveActivity activity;

    public RestoreResultNotifier(GoogleDriveActivity googleDriveActivity, int i) {
        this.type = i;
        this.activity = googleDriveActivity;
    }

    @Override
    public final void run() {
        // Only code 0 counts as success and refreshes the backup and restore labels. Every other
        // code shows the failure toast. A toast length of 0 is LENGTH_SHORT.
        switch (this.type) {
            case 0:
                Toast.makeText(this.activity, "Restore completed!", 0).show();
                this.activity.updateBackupRestoreLabels();
                return;
            default:
                Toast.makeText(this.activity, "Restore failed", 0).show();
                return;
        }
    }
}

/*
 * Coroutine body that reports a failed Drive folder lookup or creation. It shows a toast and
 * returns the backup panel to its idle look. create copies the activity into a new instance per
 * continuation, and invoke runs it.
 */
package app.listeners;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.evvatec.audiorecorderapp.Activitys.GoogleDriveActivity;
import com.evvatec.audiorecorderapp.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowFolderErrorState extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GoogleDriveActivity activity;

    public ShowFolderErrorState(GoogleDriveActivity googleDriveActivity, Continuation completion) {
        super(2, completion);
        this.activity = googleDriveActivity;
    }

    @Override 
    public final Continuation create(Object value, Continuation completion) {
        return new ShowFolderErrorState(this.activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The scope argument is cast but not used; each call runs a fresh instance.
        return ((ShowFolderErrorState) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object value) {
        // After the toast, the label is reset and the backup button is enabled again. The Drive
        // icon is shown (0 is VISIBLE) and the progress bar is removed (8 is GONE), the reverse of
        // ShowLoadingState.
        Toast.makeText(this.activity, "Failed to get or create folder", 0).show();
        ((TextView) this.activity.getBinding().infoText).setText(this.activity.getString(R.string.search_backup_from_to_drive));
        ((LinearLayout) this.activity.getBinding().backupNowLayout).setEnabled(true);
        ((ImageView) this.activity.getBinding().driveIcon).setVisibility(0);
        ((ProgressBar) this.activity.getBinding().progressBar).setVisibility(8);
        return Unit.INSTANCE;
    }
}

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

/**
 * Coroutine body that returns the Drive screen to idle after the uploads end, and tells of success
 * when every upload succeeded.
 */
public final class ShowUploadSuccessState extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GoogleDriveActivity activity;
    public final boolean succeeded;

    public ShowUploadSuccessState(GoogleDriveActivity googleDriveActivity, boolean succeeded, Continuation completion) {
        super(2, completion);
        this.activity = googleDriveActivity;
        this.succeeded = succeeded;
    }

    @Override 
    public final Continuation create(Object value, Continuation completion) {
        return new ShowUploadSuccessState(this.activity, this.succeeded, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ShowUploadSuccessState) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Resets the label, enables the LinearLayout, shows the ImageView (0 is VISIBLE) and hides the
     * ProgressBar (8 is GONE), undoing ShowLoadingState; the success toast comes after, only when
     * every upload succeeded.
     */
    @Override 
    public final Object invokeSuspend(Object value) {
        ((TextView) this.activity.getBinding().infoText).setText(this.activity.getString(R.string.search_backup_from_to_drive));
        ((LinearLayout) this.activity.getBinding().backupNowLayout).setEnabled(true);
        ((ImageView) this.activity.getBinding().driveIcon).setVisibility(0);
        ((ProgressBar) this.activity.getBinding().progressBar).setVisibility(8);
        if (this.succeeded) {
            Toast.makeText(this.activity, "Uploading successfully", 0).show();
        }
        return Unit.INSTANCE;
    }
}

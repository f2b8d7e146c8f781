/*
 * Coroutine body that puts the Drive screen into a busy state while backups load. create copies
 * the activity into a new instance per continuation, and invoke runs it with Unit.
 */
package app.listeners;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evvatec.audiorecorderapp.Activitys.GoogleDriveActivity;
import com.evvatec.audiorecorderapp.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowLoadingState extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GoogleDriveActivity activity;

    public ShowLoadingState(GoogleDriveActivity googleDriveActivity, Continuation completion) {
        super(2, completion);
        this.activity = googleDriveActivity;
    }

    @Override 
    public final Continuation create(Object value, Continuation completion) {
        return new ShowLoadingState(this.activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The scope argument is cast but not used; each call works on a freshly created instance.
        return ((ShowLoadingState) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object value) {
        ((TextView) this.activity.getBinding().infoText).setText(this.activity.getString(R.string.loading_backups));
        ((LinearLayout) this.activity.getBinding().backupNowLayout).setEnabled(false);
        ((ImageView) this.activity.getBinding().driveIcon).setVisibility(8);
        ((ProgressBar) this.activity.getBinding().progressBar).setVisibility(0);
        return Unit.INSTANCE;
    }
}

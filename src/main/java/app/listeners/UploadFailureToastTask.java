/*
 * Coroutine body that tells the Drive screen's user an upload failed, including the exception's
 * message. invoke builds a fresh copy through create, bound to the caller's continuation, and runs
 * it at once. invokeSuspend never suspends, so it completes in one call and returns Unit.
 */
package app.listeners;

import android.widget.Toast;

import com.evvatec.audiorecorderapp.Activitys.GoogleDriveActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class UploadFailureToastTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GoogleDriveActivity activity;
    public final Exception error;

    public UploadFailureToastTask(GoogleDriveActivity googleDriveActivity, Exception exception, Continuation continuation) {
        super(2, continuation);
        this.activity = googleDriveActivity;
        this.error = exception;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UploadFailureToastTask(this.activity, this.error, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UploadFailureToastTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result passed in is rethrown here, before any toast is shown.
        ResultKt.throwOnFailure(result);
        // A null message shows as Upload failed: null. Toast needs a thread with a Looper, such as
        // the main thread.
        Toast.makeText(this.activity, "Upload failed: " + this.error.getMessage(), 0).show();
        return Unit.INSTANCE;
    }
}

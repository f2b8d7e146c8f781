/*
 * Coroutine body that shows a short toast on the Drive screen saying a file with the given name
 * already exists. It is built as a two-argument suspend lambda. invoke makes a fresh copy through
 * create, bound to the caller's continuation, and runs it at once. invokeSuspend has no suspension
 * point, so it finishes in one step and returns Unit.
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

public final class FileExistsToastTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GoogleDriveActivity activity;
    public final String fileName;

    public FileExistsToastTask(GoogleDriveActivity googleDriveActivity, String name, Continuation continuation) {
        super(2, continuation);
        this.activity = googleDriveActivity;
        this.fileName = name;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FileExistsToastTask(this.activity, this.fileName, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FileExistsToastTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Toast.makeText needs a thread with a prepared Looper, so this coroutine must run on one
        // such as the main thread.
        Toast.makeText(this.activity, "File already exists: " + this.fileName, 0).show();
        return Unit.INSTANCE;
    }
}

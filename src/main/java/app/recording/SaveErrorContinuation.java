/*
 * Runs as a coroutine body that shows "Error saving file: " followed by the captured exception's
 * message, using the fragment's context. The fragment and exception are fixed at construction and
 * copied into every instance that create builds.
 */
package app.recording;

import android.widget.Toast;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveErrorContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecordFragment fragment;
    public final Exception error;

    public SaveErrorContinuation(RecordFragment recordFragment, Exception exc, Continuation continuation) {
        super(2, continuation);
        this.fragment = recordFragment;
        this.error = exc;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveErrorContinuation(this.fragment, this.error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is ignored, and a fresh instance runs with Unit as its result.
        return ((SaveErrorContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure carried in the result is rethrown before the toast is shown.
        ResultKt.throwOnFailure(obj);
        // A null message is concatenated as the text "null".
        Toast.makeText(this.fragment.requireContext(), "Error saving file: " + this.error.getMessage(), 0).show();
        return Unit.INSTANCE;
    }
}

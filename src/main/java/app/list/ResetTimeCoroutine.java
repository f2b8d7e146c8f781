/*
 * Resets a row's tagText to "00:00" as a coroutine body that finishes in one step. create copies
 * the holder into a new instance for a continuation, and invoke runs it once with Unit.
 */
package app.list;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class ResetTimeCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final RecordingViewHolder holder;

    public ResetTimeCoroutine(RecordingViewHolder recordingViewHolder, kotlin.coroutines.Continuation d2) {
        super(2, d2);
        this.holder = recordingViewHolder;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation d2) {
        return new ResetTimeCoroutine(this.holder, d2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetTimeCoroutine resetTimeCoroutine = (ResetTimeCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);

        Object unit = Unit.INSTANCE;
        resetTimeCoroutine.invokeSuspend(unit);

        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);

        // Same mm:ss shape that ProgressTimeCoroutine writes for zero minutes and zero seconds.
        holder.tagText.setText("00:00");
        return Unit.INSTANCE;
    }
}

/*
 * Writes a minutes:seconds value into a row's tagText, as a coroutine body that finishes in one
 * step. create copies the holder and the two numbers into a new instance for a continuation, and
 * invoke runs it once with Unit.
 */
package app.list;

import kotlin.Unit;

import java.util.Arrays;

import kotlinx.coroutines.CoroutineScope;

public final class ProgressTimeCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final RecordingViewHolder holder;

    public  final long minutes, seconds;

    public ProgressTimeCoroutine(RecordingViewHolder holder, long minutes, long seconds, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.holder = holder;
        this.minutes = minutes;
        this.seconds = seconds;

    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation d2) {
        return new ProgressTimeCoroutine(this.holder,this.minutes,this.seconds, d2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ProgressTimeCoroutine progressTimeCoroutine = (ProgressTimeCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);

        Object unit = Unit.INSTANCE;
        progressTimeCoroutine.invokeSuspend(unit);

        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);

        // Each value is zero-padded to at least two digits: minutes 3 and seconds 7 show "03:07",
        // while 125 minutes shows "125:07". Seconds are not reduced here, so callers must pass 0
        // to 59.
        holder.tagText.setText(String.format("%02d:%02d", Arrays.copyOf(new Object[]{new Long(this.minutes), new Long(this.seconds)}, 2)));
        return Unit.INSTANCE;
    }
}

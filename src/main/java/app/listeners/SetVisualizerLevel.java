/*
 * Coroutine body that sets the full-screen visualizer to a fixed level captured at construction.
 * create rebuilds the instance with the same activity and level for each continuation, and invoke
 * starts that copy.
 */
package app.listeners;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.evvatec.audiorecorderapp.Activitys.FullScreenAudioView;

public final class SetVisualizerLevel extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FullScreenAudioView activity;
    public final int $intensity;

    public SetVisualizerLevel(FullScreenAudioView fullScreenAudioView, int i, Continuation completion) {
        super(2, completion);
        this.activity = fullScreenAudioView;
        this.$intensity = i;
    }

    @Override 
    public final Continuation create(Object value, Continuation completion) {
        // The level is copied into the new instance, so every run applies the value given when the
        // first instance was built.
        return new SetVisualizerLevel(this.activity, this.$intensity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SetVisualizerLevel) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object value) {
        // Runs without suspending and completes with Unit.
        this.activity.getBinding().visualizerView.setLevel(this.$intensity);
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that loads waveform samples from an audio file into the full-screen view's
 * waveform seek bar. create copies the activity and file into a new instance for each run, and
 * invoke starts it with Unit.
 */
package app.listeners;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.evvatec.audiorecorderapp.Activitys.FullScreenAudioView;

import java.io.File;

public final class SampleLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FullScreenAudioView activity;
    public final File file;

    public SampleLoader(FullScreenAudioView fullScreenAudioView, File file2, Continuation completion) {
        super(2, completion);
        this.activity = fullScreenAudioView;
        this.file = file2;
    }

    @Override 
    public final Continuation create(Object value, Continuation completion) {
        return new SampleLoader(this.activity, this.file, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The scope argument is cast but unused; only the continuation reaches the new instance.
        return ((SampleLoader) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object value) {
        // Runs in one step with no suspension point, then returns Unit so the coroutine completes.
        this.activity.getBinding().waveformSeekBar.setSampleFrom(this.file);
        return Unit.INSTANCE;
    }
}

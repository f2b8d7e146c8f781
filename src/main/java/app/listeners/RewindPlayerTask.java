/*
 * Coroutine body that rewinds the full-screen player to the start. create copies the activity into
 * a fresh instance bound to the given continuation, and invoke runs that copy.
 */
package app.listeners;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.media.MediaPlayer;

import com.evvatec.audiorecorderapp.Activitys.FullScreenAudioView;

public final class RewindPlayerTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FullScreenAudioView activity;

    public RewindPlayerTask(FullScreenAudioView fullScreenAudioView, Continuation completion) {
        super(2, completion);
        this.activity = fullScreenAudioView;
    }

    @Override 
    public final Continuation create(Object value, Continuation completion) {
        return new RewindPlayerTask(this.activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument is cast to CoroutineScope but only the continuation is kept. Each
        // call builds a new instance, so no state carries between runs.
        return ((RewindPlayerTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object value) {
        // When the activity has no player, nothing is seeked and the result is null rather than
        // Unit.
        MediaPlayer player = this.activity.mediaPlayer;
        if (player != null) {
            player.seekTo(0);
            return Unit.INSTANCE;
        }
        return null;
    }
}

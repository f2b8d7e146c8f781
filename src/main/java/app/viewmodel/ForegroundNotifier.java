/*
 * Coroutine body that moves the recording service into the foreground with the supplied
 * notification. invoke calls create to build a fresh instance bound to the given completion, then
 * runs invokeSuspend at once. That step finishes without suspending. Each new instance carries
 * over the same service and notification.
 */
package app.viewmodel;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.app.Notification;

import kotlin.jvm.functions.Function2;

import com.evvatec.audiorecorderapp.Service.RecordingService;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class ForegroundNotifier extends SuspendLambda implements Function2<Object, Object, Object> {

    public final RecordingService service;
    public final Notification notification;

    public ForegroundNotifier(RecordingService recordingService, Notification notification, Continuation completion) {
        super(2, completion);
        this.service = recordingService;
        this.notification = notification;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ForegroundNotifier(this.service, this.notification, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ForegroundNotifier) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The notification id is fixed at 1, so repeated runs post under the same id.
        this.service.startForeground(1, this.notification);
        return Unit.INSTANCE;
    }
}

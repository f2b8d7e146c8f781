/*
 * Hands the recording service and its notification to a ForegroundNotifier coroutine on the main
 * dispatcher, so the foreground call runs on the main thread whatever thread calls this helper.
 */
package compat;

import android.app.Notification;

import app.viewmodel.ForegroundNotifier;

import com.evvatec.audiorecorderapp.Service.RecordingService;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Puts the recording service in the foreground (Android Q and later) through ForegroundNotifier,
 * on the main thread.
 */
public final class ForegroundHelper {

    private ForegroundHelper() {
    }

    public static void startForegroundCompat(RecordingService service, Notification notification) {
        // A fresh scope on Dispatchers.Main with the default start queues the work and returns at
        // once; the caller does not wait for the service to reach the foreground.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new ForegroundNotifier(service, notification, null));
    }
}

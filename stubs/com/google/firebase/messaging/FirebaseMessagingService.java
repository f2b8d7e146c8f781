package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import A4.t_2;

/**
 * Stand-in for Firebase's messaging service. There is no push server: a message arrives when the
 * service is started with the intent {@value #ACTION_MESSAGE} whose extras are the message's data
 * (e.g. gcm.notification.title and gcm.notification.body), and is handed to c (onMessageReceived);
 * the intent {@value #ACTION_NEW_TOKEN} with the extra "token" is handed to d (onNewToken).
 */
public abstract class FirebaseMessagingService extends Service {
    public static final String ACTION_MESSAGE = "com.google.firebase.MESSAGING_EVENT";
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    public void c(t_2 message) {
    }

    public void d(String token) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_NEW_TOKEN.equals(intent.getAction())) {
            d(intent.getStringExtra("token"));
        } else if (intent != null && ACTION_MESSAGE.equals(intent.getAction())) {
            c(new t_2(intent.getExtras()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns no binder, where the library's service returns one for in-app delivery.
        return null;
    }
}

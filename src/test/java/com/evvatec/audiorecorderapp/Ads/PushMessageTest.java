/*
 * Starts FirebaseMessageReceiver as a service with a messaging intent and reads what the
 * notification manager's shadow recorded. A message carrying a notification title and body should
 * post one notification on notification_channel whose tap opens MainActivity. A data-only message
 * or a new token event should post nothing.
 */
package com.evvatec.audiorecorderapp.Ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.evvatec.audiorecorderapp.Activitys.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

/** Push: the messaging stand-in hands a service start to FirebaseMessageReceiver. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
    private static ShadowNotificationManager deliver(Intent intent) {
        // create() then startCommand(0, 1) hands the intent to the service as a delivery would,
        // with flags 0 and start id 1.
        FirebaseMessageReceiver service =
                Robolectric.buildService(FirebaseMessageReceiver.class, intent).create().startCommand(0, 1).get();
        return shadowOf(service.getSystemService(NotificationManager.class));
    }

    @Test
    public void messageBecomesANotificationThatOpensTheApp() {
        // The gcm.notification extras are the keys the messaging library reads a notification's
        // title and body from.
        Notification notification = deliver(new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("gcm.notification.title", "Hello")
                .putExtra("gcm.notification.body", "New voices to record")).getNotification(0);
        assertEquals("notification_channel", notification.getChannelId());
        assertEquals("Hello", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("New voices to record", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void dataOnlyMessageAndNewTokenPostNothing() {
        // size() counts posted notifications; a plain key extra and a token event both leave it at
        // 0.
        assertEquals(0, deliver(new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("key", "value")).size());
        assertEquals(0, deliver(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "t1")).size());
    }
}

/*
 * Turns an incoming push message into a local notification and logs refreshed tokens. c reads the
 * title and body from message.b(). It builds a notification on "notification_channel" that opens
 * MainActivity when tapped and posts it with id 0, so each new message replaces the previous one.
 * d only logs the token.
 */
package com.evvatec.audiorecorderapp.Ads;

import A4.t_2;

import J.q_2;

import R0.a_2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.evvatec.audiorecorderapp.Activitys.MainActivity;
import com.evvatec.audiorecorderapp.R;

public class FirebaseMessageReceiver extends FirebaseMessagingService {
   @Override
   public final void c(t_2 message) {
      // Messages whose b() is null produce no notification at all.
      if(message.b() != null) {
         String title = (String) message.b().a;
         String text = (String) message.b().b;
         Intent intent = new Intent(this, MainActivity.class);

         intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

         // Request code 0 with FLAG_ONE_SHOT means the tap intent can be sent once; FLAG_IMMUTABLE
         // stops other apps from filling in its extras.
         PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

         Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

         q_2 builder = new q_2(getApplicationContext(), "notification_channel");


         builder.v.icon = R.drawable.ic_notification_icon;
         builder.e = q_2.b(title);
         builder.f = q_2.b(text);
         builder.d(16, true);
         // Android reads the pattern as alternating off/on milliseconds starting with a delay:
         // wait 1 s, vibrate 1 s, pause 1 s, vibrate 1 s, pause 1 s.
         builder.v.vibrate = new long[]{1000, 1000, 1000, 1000, 1000};
         builder.d(8, true);
         builder.f(defaultSoundUri);
         builder.g = pendingIntent;
         NotificationManager notificationManager = (NotificationManager) getSystemService(NotificationManager.class);

         if (notificationManager != null) {
            int i = 1;
            // Notification channels exist only from Android O. Creating a channel that already
            // exists again is a no-op, so this can run on every message.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
               NotificationChannel channel = a_2.c();
               notificationManager.createNotificationChannel(channel);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
               builder.j = i;
            }
            // The fixed id 0 means a newer message overwrites the notification shown for the older
            // one.
            notificationManager.notify(0, builder.a());
         }
      }
   }

   @Override
   public final void d(String token) {
      Log.d("TAG", "Refreshed token: "+token);
   }
}

/*
 * Follows telephony state broadcasts to describe a finished call and show the after-call screen.
 * RINGING and OFFHOOK store the state through CallStateStore, and OFFHOOK also writes a start time
 * to "CallStatePrefs". On IDLE, the receiver reads "callState" from that file to label the call,
 * formats the elapsed time and removes the start time. Then, if the after-call switch is on, it
 * posts a notification or launches CallEndedDialogActivity depending on the granted permissions.
 * The two fields carry the label and the duration text from the IDLE steps into the intent extras.
 */
package com.evvatec.audiorecorderapp.CallerSDK;

import app.callstate.CallStateStore;

import J.q_2;

import androidx.core.content.ContextCompat;

import R0.a_2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.Log;

import com.evvatec.audiorecorderapp.R;

public class CallStateReceiver extends BroadcastReceiver {

   public String callStatus = "";
   public String callDuration = "";

   @Override
   public  final void onReceive(Context context, Intent intent) {

      String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);

      if (TelephonyManager.EXTRA_STATE_RINGING.equals(state)) {
         // Incoming call
         CallStateStore.saveCallState(context, TelephonyManager.EXTRA_STATE_RINGING);

      } else if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {
         // Outgoing call or call answered
         CallStateStore.saveCallState(context, TelephonyManager.EXTRA_STATE_OFFHOOK);

         // OFFHOOK covers both outgoing calls and answered incoming ones, so the time is taken
         // from whichever happened.
         long callStartTime = System.currentTimeMillis();
         SharedPreferences.Editor editor = context.getSharedPreferences("CallStatePrefs", Context.MODE_PRIVATE).edit();
         editor.putLong("callStartTime", callStartTime);
         editor.apply();

      } else if (TelephonyManager.EXTRA_STATE_IDLE.equals(state)) {

         // Call ended
         SharedPreferences prefs = context.getSharedPreferences("CallStatePrefs", Context.MODE_PRIVATE);
         String previousState = prefs.getString("callState", TelephonyManager.EXTRA_STATE_IDLE);
         // RINGING straight to IDLE is labelled "Missed Call". An answered call passes through
         // OFFHOOK, so it ends as "Completed Call". Any other previous state leaves callStatus at
         // "".
         if ((TelephonyManager.EXTRA_STATE_RINGING.equals(previousState))) {
            callStatus = "Missed Call";
         } else if ((TelephonyManager.EXTRA_STATE_OFFHOOK.equals(previousState))) {
            callStatus = "Completed Call";
         } else {
            Log.d("Dasuuuu", "Call ended with unknown previous state.");
         }
         // IDLE is saved only after the previous state has been read above.
         CallStateStore.saveCallState(context, TelephonyManager.EXTRA_STATE_IDLE);

         // Without an OFFHOOK since the last IDLE, the value is the default 0. The check below
         // then fails and this.callDuration stays "".
         long callStartTime = context.getSharedPreferences("CallStatePrefs", Context.MODE_PRIVATE).getLong("callStartTime", 0);
         long callEndTime = System.currentTimeMillis();
         long callDuration = callEndTime - callStartTime;

         if (callStartTime > 0) {
            // Convert duration to seconds, minutes, and hours
            long seconds = (callDuration / 1000) % 60;
            long minutes = (callDuration / (1000 * 60)) % 60;
            long hours = (callDuration / (1000 * 60 * 60)); // Get hours

            // Determine the duration format to display
            if (hours > 0) {
               // Format as HH:mm:ss if the call lasted an hour or more
               this.callDuration = String.format("%02d:%02d:%02d", hours, minutes, seconds);
            } else {
               // Format as mm:ss if the call lasted less than an hour
               this.callDuration = String.format("%02d:%02d", minutes, seconds);
            }
         }
         SharedPreferences.Editor editor = context.getSharedPreferences("CallStatePrefs", Context.MODE_PRIVATE).edit();
         // The key is removed so the next call that never goes OFFHOOK reads 0 and gets no
         // duration.
         editor.remove("callStartTime");
         editor.apply();

         String getIs_AfterCallScreen;
         try {
            getIs_AfterCallScreen = context.getSharedPreferences("Is_AfterCallScreen", Context.MODE_PRIVATE).getString("Is_AfterCallScreen", "false");
         } catch (Exception e) {
            getIs_AfterCallScreen = "false";
         }
         Log.d("MANN222", "getIs_AfterCallScreen:ifffffffffff "+getIs_AfterCallScreen);

         Boolean getAfterCallScreen;
         try {
            // The switch defaults to true, and a failing read also gives true.
            getAfterCallScreen = context.getSharedPreferences("AfterCallScreen", Context.MODE_PRIVATE).getBoolean("AfterCallScreen", true);
         } catch (Exception e) {
            getAfterCallScreen = true;
         }
         Log.d("MANN222", "getAfterCallScreen:ifffffffffff "+getAfterCallScreen);
         // The user's switch in Settings: turned off, a call ends with no notification and no screen.
         if (!getAfterCallScreen) {
            return;
         }
         boolean hasPhonePermission = ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
         // POST_NOTIFICATIONS is a runtime permission only from Android 13; on older versions it
         // counts as granted.
         boolean hasNotificationPermission = !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) ||
                 ContextCompat.checkSelfPermission(context, android.Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
         boolean hasOverlayPermission = Settings.canDrawOverlays(context);

         // First condition: READ_PHONE_STATE and POST_NOTIFICATIONS are granted, but overlay is not granted.
         if (hasPhonePermission && hasNotificationPermission && !hasOverlayPermission) {
            Log.d("MANN45","onReceive:-------------if ");
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
               NotificationChannel channel = a_2.A();
               notificationManager.createNotificationChannel(channel);
            }
            Intent intent3 = new Intent(context, CallEndedDialogActivity.class);

            // NEW_TASK is required to start an activity from a receiver's context, and CLEAR_TASK
            // drops any after-call screen still in that task.
            intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent3.putExtra("CALL_STATUS", callStatus);

            intent3.putExtra("CALL_DURATION", this.callDuration);
            // Request code 0 with FLAG_UPDATE_CURRENT swaps the new call's extras into the
            // existing pending intent.
            PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 0, intent3, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            SpannableString spannable = new SpannableString("See contact information");
            spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, spannable.length(), 0);
            q_2 builder1 = new q_2(context, "my_channel_id");
            builder1.v.icon = R.drawable.ic_notification_icon;
            builder1.f = q_2.b(spannable);
            builder1.g = resultPendingIntent;
            builder1.d(16, true);

            // The fixed id 101 replaces the previous after-call notification; tapping it opens
            // CallEndedDialogActivity with this call's extras.
            notificationManager.notify(101, builder1.a());

         } else if (hasPhonePermission && hasOverlayPermission) {
            // Second condition: READ_PHONE_STATE is granted and overlay is granted
            Log.d("MANN45", "onReceive:-----------else ");
            Intent intent4 = new Intent(context, CallEndedDialogActivity.class);
            intent4.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent4.putExtra("CALL_STATUS", callStatus);

            intent4.putExtra("CALL_DURATION", this.callDuration);

            // This branch starts the screen directly, and runs only when overlay permission is
            // granted.
            context.startActivity(intent4);
         }
      }
   }
}

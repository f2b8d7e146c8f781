/*
 * Drives the manifest's CallStateReceiver with phone-state broadcasts and checks what an ended
 * call shows. The call helper sends each state in order and moves the clock by the talk time after
 * OFFHOOK, so the duration the receiver measures is exact. Without overlay permission, the ended
 * call arrives as a notification whose intent builds CallEndedDialogActivity. With overlay
 * permission, that screen is started straight from the application. READ_PHONE_STATE and the
 * "AfterCallScreen" preference gate both paths.
 */
package com.evvatec.audiorecorderapp.CallerSDK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import app.aftercall.RecordedAudiosFragment;

import com.evvatec.audiorecorderapp.Activitys.SettingActivity;
import com.evvatec.audiorecorderapp.Activitys.SplashActivity;
import com.evvatec.audiorecorderapp.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowSettings;

/** After a call: PHONE_STATE broadcasts reach CallStateReceiver from the manifest. */
@RunWith(RobolectricTestRunner.class)
// The receiver times a call with System.currentTimeMillis; instrumenting its package puts that on
// Robolectric's clock, which the test moves on.
@Config(instrumentedPackages = "com.evvatec.audiorecorderapp.CallerSDK")
public class AfterCallTest {
    /**
     * Broadcasts sent to this application reach receivers declared in the manifest, as on a
     * device.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Records every notification the app posts, so the tests can fetch one by its id and count
     * them.
     */
    private final ShadowNotificationManager notifications =
            shadowOf(app.getSystemService(NotificationManager.class));

    /** A call: each state broadcast in turn, with talkSeconds between OFFHOOK and the next state. */
    private void call(long talkSeconds, String... states) {
        // The idle after each send runs the receiver before the next state arrives. For example,
        // call(125, RINGING, OFFHOOK, IDLE) puts 125 seconds of clock time between OFFHOOK and
        // IDLE.
        for (String state : states) {
            app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                    .putExtra(TelephonyManager.EXTRA_STATE, state));
            shadowOf(Looper.getMainLooper()).idle();
            // The clock moves only after OFFHOOK, so ringing adds no time and a call that is never
            // answered has no talk time.
            if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(talkSeconds));
            }
        }
    }

    @Test
    public void endedCallOpensTheAfterCallScreenFromItsNotification() {
        // Both permissions are granted and overlays are not allowed, so the ended call is posted
        // as a notification instead of being started.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS);
        call(125, TelephonyManager.EXTRA_STATE_RINGING, TelephonyManager.EXTRA_STATE_OFFHOOK,
                TelephonyManager.EXTRA_STATE_IDLE);

        Notification notification = notifications.getNotification(101);
        assertEquals("my_channel_id", notification.getChannelId());
        // The intent saved in the notification's PendingIntent builds the screen, as a tap on the
        // notification would.
        CallEndedDialogActivity screen = Robolectric.buildActivity(CallEndedDialogActivity.class,
                shadowOf(notification.contentIntent).getSavedIntent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Completed Call", screen.statusText.getText().toString());
        // 125 seconds is 2 minutes 5 seconds, shown as 02:05.
        assertEquals("Duration: 02:05", screen.durationText.getText().toString());
        assertNotNull(screen.appIcon.getDrawable());
        assertEquals(3, screen.mTabLayout.getTabCount());
        assertNotNull(screen.mTabLayout.getTabAt(2).getIcon());
        // With no recordings, the recordings page says so.
        ViewGroup page = (ViewGroup) ((RecordedAudiosFragment) screen.vp.getAdapter().instantiateItem(screen.vp, 0)).getView();
        TextView empty = (TextView) ((ListView) page.getChildAt(0)).getEmptyView();
        assertSame(page, empty.getParent());
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("No recordings yet", empty.getText().toString());
        // The banner's no-fill folds the ad area away (AdListenerWrapper mode 1).
        assertEquals(View.GONE, screen.adRootLayout.getVisibility());

        // Each getNextStartedActivity removes what it returns, so each check below sees only the
        // start caused by the click just before it.
        screen.closeButton.performClick();
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:123", dial.getDataString());
        screen.findViewById(R.id.button1).performClick();
        assertEquals(SplashActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        screen.findViewById(R.id.button2).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withOverlayTheScreenStartsDirectlyAndWithoutPhonePermissionNothingShows() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS);
        // With overlays allowed, the receiver starts the screen itself and posts no notification.
        ShadowSettings.setCanDrawOverlays(true);
        // Robolectric keeps one receiver for the whole test, so the missed call comes first, while
        // its fields are still empty as in a fresh receiver.
        call(0, TelephonyManager.EXTRA_STATE_RINGING, TelephonyManager.EXTRA_STATE_IDLE);
        // The receiver has no activity, so the start is recorded on the application.
        Intent missed = shadowOf(app).getNextStartedActivity();
        assertEquals(CallEndedDialogActivity.class.getName(), missed.getComponent().getClassName());
        assertEquals("Missed Call", missed.getStringExtra("CALL_STATUS"));
        // A call that never went OFFHOOK carries an empty duration instead of 00:00.
        assertEquals("", missed.getStringExtra("CALL_DURATION"));

        // 3725 seconds is 1 hour 2 minutes 5 seconds, given as 01:02:05.
        call(3725, TelephonyManager.EXTRA_STATE_OFFHOOK, TelephonyManager.EXTRA_STATE_IDLE);
        Intent completed = shadowOf(app).getNextStartedActivity();
        assertEquals("Completed Call", completed.getStringExtra("CALL_STATUS"));
        assertEquals("01:02:05", completed.getStringExtra("CALL_DURATION"));
        assertEquals(0, notifications.size());

        // The same full call with the phone permission denied must start nothing and post nothing.
        shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        call(10, TelephonyManager.EXTRA_STATE_RINGING, TelephonyManager.EXTRA_STATE_OFFHOOK,
                TelephonyManager.EXTRA_STATE_IDLE);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(0, notifications.size());

        // The after-call switch turned off in Settings: nothing shows either.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // commit writes synchronously, so the receiver reads false on the very next broadcast.
        app.getSharedPreferences("AfterCallScreen", 0).edit().putBoolean("AfterCallScreen", false).commit();
        call(10, TelephonyManager.EXTRA_STATE_RINGING, TelephonyManager.EXTRA_STATE_OFFHOOK,
                TelephonyManager.EXTRA_STATE_IDLE);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(0, notifications.size());
    }
}

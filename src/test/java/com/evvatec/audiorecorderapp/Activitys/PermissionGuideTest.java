/*
 * Checks the first-start permission guide that MainActivity runs after SplashActivity, its
 * manufacturer-specific auto-start offer, and NewPermission_Activity's overlay screen. Permission
 * requests are read from the ShadowActivity and answered by calling onRequestPermissionsResult
 * directly, and each dialog the guide opens is found through ShadowDialog and clicked by view id.
 * Overlay permission is switched on through ShadowSettings while the main looper is advanced in
 * time, so these tests depend on the activities checking for it repeatedly. The auto-start test
 * sets ShadowBuild's manufacturer and an app op mode to steer MainActivity to its auto-start and
 * permission-editor screens.
 */
package com.evvatec.audiorecorderapp.Activitys;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.widget.TextView;

import com.evvatec.audiorecorderapp.Guide1.NewPermission_Activity;
import com.evvatec.audiorecorderapp.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

/** The permission guide of MainActivity's first start, its MIUI auto-start offer and NewPermission_Activity. */
@RunWith(RobolectricTestRunner.class)
public class PermissionGuideTest {
    /**
     * The three phone permissions in the order the phone request is expected to list them.
     */
    private static final String[] PHONE = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE, Manifest.permission.ANSWER_PHONE_CALLS};

    /** A first start: the splash raises the start flag, then MainActivity opens and asks. */
    private static MainActivity firstStart() {
        // Only create() runs on the splash, yet that is enough for it to raise the flag
        // MainActivity reads.
        Robolectric.buildActivity(SplashActivity.class).create();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs the guide's posted steps so its first request exists when the caller looks.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Answers the activity's last permission request the way the user did, as the system would. */
    private static void answer(MainActivity main, boolean grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // A new int array is filled with 0, which is PackageManager.PERMISSION_GRANTED, so a grant
        // only needs the shadow to hold the permissions too.
        int[] results = new int[request.requestedPermissions.length];
        if (grant) {
            // Granting on the application shadow keeps later permission checks consistent with the
            // results reported.
            shadowOf(main.getApplication()).grantPermissions(request.requestedPermissions);
        } else {
            java.util.Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        }
        // The activity gets back the same request code it asked with, as a real response would
        // carry.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    @Test
    public void guideAsksForEachPermissionAndWaitsForTheOverlay() {
        MainActivity main = firstStart();
        ShadowActivity shadow = shadowOf(main);
        // The guide starts with notifications alone.
        assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS},
                shadow.getLastRequestedPermission().requestedPermissions);
        answer(main, true);
        Dialog phoneDialog = ShadowDialog.getLatestDialog();
        assertTrue(phoneDialog.isShowing());
        // btnno1 on the phone dialog is the button that goes on to request the phone permissions.
        phoneDialog.findViewById(R.id.btnno1).performClick();
        assertArrayEquals(PHONE, shadow.getLastRequestedPermission().requestedPermissions);
        answer(main, true);

        // With phone permissions granted, the guide asks for overlay permission through a
        // for-result start.
        ShadowActivity.IntentForResult overlay = shadow.getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.intent.getAction());
        // Cleared so the checks below see only starts made after this point.
        shadow.clearNextStartedActivities();
        // Two seconds without overlay permission start nothing further; the guide keeps waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadow.getNextStartedActivity());
        ShadowSettings.setCanDrawOverlays(true);
        // Once the permission appears, 500 ms is enough for the guide to notice and move on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Off MIUI the guide ends by starting the main screen afresh.
        Intent restart = shadow.getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // Masking checks that CLEAR_TASK is set whatever other flags come with it.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    @Test
    public void closingThePhonePromptIsRecordedAndNotAskedAgain() {
        MainActivity main = firstStart();
        // Denying notifications leads to a dialog titled with permission_message3.
        answer(main, false);
        Dialog denied = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.permission_message3),
                ((TextView) denied.findViewById(R.id.titletext)).getText().toString());
        denied.findViewById(R.id.btnallow3).performClick();
        Dialog phoneState = ShadowDialog.getLatestDialog();
        assertTrue(phoneState.isShowing());
        // Closing with idark_close_img records the choice as the string true in the
        // Is_ClosePhonePer preferences.
        phoneState.findViewById(R.id.idark_close_img).performClick();
        assertFalse(phoneState.isShowing());
        assertEquals("true", main.getSharedPreferences("Is_ClosePhonePer", 0).getString("Is_ClosePhonePer", null));

        // A second first start keeps those preferences, so after btnallow3 no new dialog appears
        // and the latest one is the closed one.
        MainActivity again = firstStart();
        answer(again, false);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnallow3).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void miuiOffersAutoStartOnceThenThePermissionEditor() {
        // The manufacturer steers MainActivity's device check; overlay permission is already
        // granted so no overlay wait is involved.
        ShadowBuild.setManufacturer("Xiaomi");
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(main);
        // The test calls the phone request directly instead of running the whole first start.
        main.requestPhonePermissions();
        answer(main, true);
        ShadowActivity.IntentForResult autoStart = shadow.getNextStartedActivityForResult();
        assertEquals("com.miui.permcenter.autostart.AutoStartManagementActivity",
                autoStart.intent.getComponent().getClassName());
        // The offer is recorded under AutoStartPermissionChecked so that it is made only once.
        assertTrue(main.getSharedPreferences("AppPreferences", 0).getBoolean("AutoStartPermissionChecked", false));
        shadow.clearNextStartedActivities();

        // Back from the auto-start screen with the lock-screen op still refused: no second offer,
        // the permission editor instead.
        main.getSystemService(AppOpsManager.class).setMode(10020, Process.myUid(), main.getPackageName(),
                AppOpsManager.MODE_IGNORED);
        // The op mode is set just before this result arrives, so the activity reads it as still
        // refused.
        shadow.receiveResult(autoStart.intent, Activity.RESULT_OK, null);
        // No second auto-start screen is started.
        assertNull(shadow.getNextStartedActivityForResult());
        Dialog editorOffer = ShadowDialog.getLatestDialog();
        // btnallow opens the permission editor by action and dismisses the dialog.
        editorOffer.findViewById(R.id.btnallow).performClick();
        assertEquals("miui.intent.action.APP_PERM_EDITOR", shadow.getNextStartedActivity().getAction());
        assertFalse(editorOffer.isShowing());
    }

    @Test
    public void guideScreenOpensOverlaySettingsAndClosesOnceGranted() {
        // The guide shows its dialog during setup.
        NewPermission_Activity guide = Robolectric.buildActivity(NewPermission_Activity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tvAllow).performClick();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(guide).getNextStartedActivity().getAction());
        assertFalse(dialog.isShowing());
        // A second without overlay permission leaves the screen open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(guide.isFinishing());
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Once the permission appears, the screen starts MainActivity and finishes within 500 ms.
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }
}

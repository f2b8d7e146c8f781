/*
 * Robolectric tests for SettingActivity, reached through MainActivity's menu icon. They pick
 * options in its dialogs, flip its switches, follow its rows, then check stored preferences,
 * visible texts and started intents. Every activity is built through launch or openSettings so
 * that tearDown can destroy it. The paid flag and the default night mode are static, so both are
 * reset after each test. controller keeps the settings screen's ActivityController so tests can
 * reach the current instance after a theme change or a recreate. Click helpers idle after each tap
 * so posted updates land before assertions.
 */
package com.evvatec.audiorecorderapp;

import static com.evvatec.audiorecorderapp.MediaTestSupport.idle;
import static com.evvatec.audiorecorderapp.MediaTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.Checkable;

import androidx.appcompat.app.AppCompatDelegate;

import com.evvatec.audiorecorderapp.Activitys.GoogleDriveActivity;
import com.evvatec.audiorecorderapp.Activitys.MainActivity;
import com.evvatec.audiorecorderapp.Activitys.PremiumActivity;
import com.evvatec.audiorecorderapp.Activitys.SettingActivity;
import com.evvatec.audiorecorderapp.Ads.ActivityPrivacyPolicy;
import com.evvatec.audiorecorderapp.Language.Change_Language;
import com.evvatec.audiorecorderapp.Service.RecordingService;
import com.evvatec.notes.Lock.Lock_First_Pin_Activity;
import com.revenuecat.purchases.Purchases;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

/** The settings screen, opened from MainActivity's menu icon: its dialogs, switches and rows. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Controllers of every screen built in a test, destroyed in tearDown.
     */
    private final List<ActivityController<?>> launched = new ArrayList<>();
    /**
     * The settings screen built by openSettings; controller.get() gives its current instance after
     * a recreate.
     */
    private ActivityController<SettingActivity> controller;

    @After
    public void tearDown() {
        // Destroyed, the screens leave AppCompat's night-mode list, which outlives a test.
        for (ActivityController<?> c : launched) {
            // Each screen goes through pause, stop and destroy in lifecycle order.
            c.pause().stop().destroy();
        }
        Purchases.setPaidForTest(false);
        // Default night mode is static, and the theme test changes it.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    private <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup runs create, start and resume before the controller is recorded for teardown.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        launched.add(c);
        idle();
        return c.get();
    }

    /** MainActivity's menu icon (NavigationClickListener 1) starts the settings screen. */
    private SettingActivity openSettings() {
        MainActivity main = launch(MainActivity.class, null);
        main.findViewById(R.id.Menu).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());
        // Cleared so later started() checks on main begin empty.
        shadowOf(main).clearNextStartedActivities();
        // Built from the captured intent so the screen gets exactly what MainActivity sent.
        controller = Robolectric.buildActivity(SettingActivity.class, intent).setup();
        launched.add(controller);
        idle();
        return controller.get();
    }

    /** Clicks a row or option and returns the dialog that shows last. */
    private static Dialog click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
        // If the click shows no dialog, this is whatever dialog showed last before it.
        return ShadowDialog.getLatestDialog();
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle();
    }

    /** Opens a row's dialog, picks the option and confirms with OK; the dialog. */
    private static Dialog pick(Activity activity, int row, int option) {
        Dialog dialog = click(activity, row);
        click(dialog, option);
        // Only OK saves the pick; tvCancel drops it.
        click(dialog, R.id.tvOk);
        return dialog;
    }

    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Class name and Premiumfeature in one string, such as PremiumActivity's name with
        // :recordingquality. A missing extra gives :null, and no start at all gives null. Each
        // call consumes the start it reads.
        return next == null ? null : next.getComponent().getClassName() + ":" + next.getStringExtra("Premiumfeature");
    }

    @Test
    public void recordingSettingsPickedSavedShownAndUsedByTheService() {
        SettingActivity s = openSettings();
        // Medium is the quality shown before anything is saved.
        assertEquals("Medium", text(s, R.id.recordingQualityText));
        // option4 is the pick that shows Low and pairs with 96kbps in the checks below.
        pick(s, R.id.recordingQualityRow, R.id.option4);
        pick(s, R.id.outputFormatRow, R.id.aac);
        pick(s, R.id.samplingRateRow, R.id.sampling_rate_16);
        pick(s, R.id.audioTrackRow, R.id.stereo);
        // The meeting_mode option is the one that shows Interview.
        Dialog mode = pick(s, R.id.recordingModeRow, R.id.meeting_mode);
        assertFalse(mode.isShowing());
        assertEquals("Low", text(s, R.id.recordingQualityText));
        assertEquals("96kbps", text(s, R.id.bitrateText));
        assertEquals("amr", text(s, R.id.outputFormatText));
        assertEquals("16kHz", text(s, R.id.samplingRateText));
        assertEquals("Stereo", text(s, R.id.audioTrackText));
        assertEquals("Interview", text(s, R.id.recordingModeText));

        // A new settings screen shows the saved values, and the recorder is set up with them.
        SettingActivity again = launch(SettingActivity.class, null);
        assertEquals("Low", text(again, R.id.recordingQualityText));
        assertEquals("Interview", text(again, R.id.recordingModeText));
        // START_RECORDING makes the service build its recorder from the saved preferences.
        RecordingService service = Robolectric.buildService(RecordingService.class,
                new Intent("START_RECORDING")).create().startCommand(0, 1).get();
        ShadowMediaRecorder recorder = shadowOf(service.recorder);
        // The Interview mode sets the CAMCORDER source, and the amr format sets AMR_NB.
        assertEquals(MediaRecorder.AudioSource.CAMCORDER, recorder.getAudioSource());
        assertEquals(MediaRecorder.OutputFormat.AMR_NB, recorder.getOutputFormat());
        // AMR-NB records at 8 kHz in mono, whatever rate and track are saved.
        assertEquals(8000, recorder.getAudioSamplingRate());
        // 96kbps is stored as 96000 bits per second.
        assertEquals(96000, recorder.getAudioEncodingBitRate());
        assertEquals(1, recorder.getAudioChannels());
        // Stops the recording so the service releases its recorder.
        service.onStartCommand(new Intent("STOP_RECORDING"), 0, 2);
    }

    @Test
    public void aPickIsOnlyStagedUntilOkAndCancelDropsIt() {
        SettingActivity s = openSettings();
        Dialog channels = click(s, R.id.audioTrackRow);
        click(channels, R.id.stereo);
        // Tapping an option only stages it; nothing is stored before OK.
        assertNull(prefs("Audio_Track").getString("Audio_Track", null));
        click(channels, R.id.tvCancel);
        assertFalse(channels.isShowing());
        // Cancel closes the dialog and leaves the shown default, Mono.
        assertEquals("Mono", text(s, R.id.audioTrackText));
        assertNull(prefs("Audio_Track").getString("Audio_Track", null));

        // Reopened, the dialog checks the saved value, not the dropped pick; OK saves what it shows.
        Dialog reopened = click(s, R.id.audioTrackRow);
        // Each row tap builds a new dialog, so the dropped pick cannot carry over.
        assertNotSame(channels, reopened);
        click(reopened, R.id.tvOk);
        assertEquals("Mono", prefs("Audio_Track").getString("Audio_Track", null));
        assertEquals("Mono", text(s, R.id.audioTrackText));

        Dialog mode = click(s, R.id.recordingModeRow);
        click(mode, R.id.interview_mode);
        click(mode, R.id.tvCancel);
        assertEquals("Normal", text(s, R.id.recordingModeText));
        assertNull(prefs("Recording_Mode").getString("Recording_Mode", null));
    }

    @Test
    public void qualityAndBitrateChangeAsAPair() {
        SettingActivity s = openSettings();
        // Picking 256kbps also sets the quality to High, and both are stored.
        pick(s, R.id.bitrateRow, R.id.Layout_256_bit_rate);
        assertEquals("256kbps", text(s, R.id.bitrateText));
        assertEquals("High", text(s, R.id.recordingQualityText));
        assertEquals("High", prefs("Recording_Quality").getString("Recording_Quality", null));

        pick(s, R.id.recordingQualityRow, R.id.option3);
        // Going back to Medium stores 128kbps as its bitrate.
        assertEquals("128kbps", prefs("Encoder_Bitrate").getString("Encoder_Bitrate", null));
        assertEquals("Medium", text(s, R.id.recordingQualityText));
    }

    @Test
    public void premiumPicksOpenThePremiumScreenWhenUnpaid() {
        SettingActivity s = openSettings();
        Dialog quality = click(s, R.id.recordingQualityRow);
        assertEquals(View.VISIBLE, quality.findViewById(R.id.iv).getVisibility());
        // option1 is a premium pick, so while unpaid it starts the premium screen with
        // recordingquality.
        click(quality, R.id.option1);
        assertEquals(PremiumActivity.class.getName() + ":recordingquality", started(s));
        click(quality, R.id.tvOk);
        // OK after a refused premium pick keeps Medium and 128kbps.
        assertEquals("Medium", text(s, R.id.recordingQualityText));
        assertEquals("128kbps", prefs("Encoder_Bitrate").getString("Encoder_Bitrate", null));

        Dialog bitrate = click(s, R.id.bitrateRow);
        click(bitrate, R.id.Layout_320_bit_rate);
        assertEquals(PremiumActivity.class.getName() + ":recordingquality", started(s));
        click(bitrate, R.id.tvOk);
        assertEquals("128kbps", text(s, R.id.bitrateText));

        click(s, R.id.pauseCallCheck);
        assertEquals(PremiumActivity.class.getName() + ":duringcall", started(s));
        // The refused switch stores nothing under PauseDuringCall.
        assertFalse(prefs("PauseDuringCall").contains("PauseDuringCall"));
        click(s, R.id.pinRow);
        assertEquals(PremiumActivity.class.getName() + ":lockfunction", started(s));
        click(s, R.id.driveBackupRow);
        assertEquals(PremiumActivity.class.getName() + ":listenbackup", started(s));
        click(s, R.id.proRow);
        assertEquals(PremiumActivity.class.getName() + ":Setting", started(s));

        // Offline, the gate only says so and turns the switch back off.
        ConnectivityManager cm = (ConnectivityManager) s.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the premium gate treats the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        click(s, R.id.pauseCallCheck);
        assertNull(started(s));
        // Offline, the switch turns back off with a toast and nothing is started.
        assertFalse(((Checkable) s.findViewById(R.id.pauseCallCheck)).isChecked());
        assertEquals("Please connect to the internet", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void themeIsStagedThenSavedAndApplied() {
        SettingActivity s = openSettings();
        // System default is shown before a theme is saved.
        assertEquals("System default", text(s, R.id.themeText));
        Dialog theme = click(s, R.id.themeRow);
        click(theme, R.id.light_theme_);
        click(theme, R.id.tvCancel);
        // Cancel leaves DarkTheme unset.
        assertFalse(prefs("DarkTheme").contains("DarkTheme"));

        pick(s, R.id.themeRow, R.id.dark_theme_);
        // Dark is stored in two preference files and applied through the default night mode.
        assertEquals("dark", prefs("DarkTheme").getString("DarkTheme", null));
        assertEquals("dark", prefs("ThemePreference").getString("selected_theme", null));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // Applying the night mode rebuilt the screen, so controller.get() is a new instance that
        // shows Dark.
        assertNotSame(s, controller.get());
        assertEquals("Dark", text(controller.get(), R.id.themeText));
    }

    @Test
    public void switchesAreSavedAndShownAgain() {
        // The flag is stored as the string "true" and decides whether the after-call row shows.
        prefs("Is_AfterCallScreen").edit().putString("Is_AfterCallScreen", "true").apply();
        SettingActivity s = openSettings();
        assertEquals(View.VISIBLE, s.findViewById(R.id.afterCallScreenRow).getVisibility());
        click(s, R.id.silenceDetectCheck);
        click(s, R.id.screenOnCheck);
        click(s, R.id.popupSavingCheck);
        assertTrue(prefs("Silence_Detect").getBoolean("Silence_Detect", false));
        assertTrue(prefs("Screen_On").getBoolean("Screen_On", false));
        // Popup_Saving starts on, so one tap turns it off.
        assertFalse(prefs("Popup_Saving").getBoolean("Popup_Saving", true));

        prefs("Is_AfterCallScreen").edit().putString("Is_AfterCallScreen", "false").apply();
        // A new screen reads the three switches back, and with the flag now "false" it hides the
        // after-call row.
        SettingActivity again = launch(SettingActivity.class, null);
        assertTrue(((Checkable) again.findViewById(R.id.silenceDetectCheck)).isChecked());
        assertTrue(((Checkable) again.findViewById(R.id.screenOnCheck)).isChecked());
        assertFalse(((Checkable) again.findViewById(R.id.popupSavingCheck)).isChecked());
        assertEquals(View.GONE, again.findViewById(R.id.afterCallScreenRow).getVisibility());
    }

    @Test
    public void rowsLinkOutAndOpenTheirScreens() {
        SettingActivity s = openSettings();
        // Both the share text and the rate link carry details?id= followed by the package name.
        String store = "details?id=" + s.getPackageName();
        click(s, R.id.feedbackRow);
        Intent mail = shadowOf(s).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        // Feedback sends a mailto: SENDTO with a single address in EXTRA_EMAIL.
        assertEquals("feedback@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        click(s, R.id.shareRow);
        // Share starts a chooser, and the SEND intent sits in its EXTRA_INTENT.
        Intent share = shadowOf(s).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(store));
        click(s, R.id.rateRow);
        assertEquals("market://" + store, shadowOf(s).getNextStartedActivity().getDataString());

        assertEquals("English", text(s, R.id.languageText));
        click(s, R.id.languageRow);
        // Language starts Change_Language with no Premiumfeature extra.
        assertEquals(Change_Language.class.getName() + ":null", started(s));
        click(s, R.id.backRow);
        assertEquals(MainActivity.class.getName() + ":null", started(s));
        // Back starts MainActivity and finishes the settings screen.
        assertTrue(s.isFinishing());
    }

    /** Taps the middle of what a user sees of a dialog's view, through the dialog's window. */
    private static void tap(Dialog dialog, int id) {
        View view = dialog.findViewById(id);
        int[] at = new int[2];
        // Window-relative position plus half the size gives the view's centre, so the touch lands
        // where a user would tap.
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Events go through the decor view so the dialog's own hit testing decides what is
            // tapped, unlike performClick; DOWN and UP share one timestamp.
            dialog.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        }
        idle();
    }

    /** The permission banner asks for phone access; refused, a dialog offers the app's settings. */
    private static Dialog refusePhoneAccess(SettingActivity s) {
        // The banner opens a dialog, and its tvAllow button asks for the permissions.
        click(click(s, R.id.permissionBannerRow), R.id.tvAllow);
        ShadowActivity.PermissionsRequest request = shadowOf(s).getLastRequestedPermission();
        int[] refused = new int[request.requestedPermissions.length];
        // Every requested permission is answered as denied.
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        s.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, refused);
        // Drops earlier start requests so the test sees only what the dialog's buttons start.
        shadowOf(s).clearNextStartedActivities();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void refusedAfterCallPermissionsOfferTheAppsSettings() {
        SettingActivity s = openSettings();
        Dialog dialog = refusePhoneAccess(s);
        assertTrue(dialog.isShowing());
        assertEquals(s.getString(R.string.txt_open_setting), text(dialog, R.id.btnSetting));
        tap(dialog, R.id.btnSetting);
        // The settings button closes the dialog and opens this app's details page.
        assertFalse(dialog.isShowing());
        Intent details = shadowOf(s).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals("package:" + s.getPackageName(), details.getDataString());

        dialog = refusePhoneAccess(s);
        // The txtTitle view reads not now, and tapping it closes the dialog without starting
        // anything.
        assertEquals(s.getString(R.string.not_now), text(dialog, R.id.txtTitle));
        tap(dialog, R.id.txtTitle);
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(s).getNextStartedActivity());
    }

    @Test
    public void overlayAllowedAfterTheScreenWasRebuiltStartsItAfresh() {
        openSettings();
        // Rebuilt (a rotation, say) while the system's overlay screen was open, the screen never
        // showed the auto-start dialog when the overlay answer reaches it.
        SettingActivity s = controller.recreate().get();
        // Overlays are allowed by the time the answer arrives.
        ShadowSettings.setCanDrawOverlays(true);
        // The result reaches only the rebuilt instance.
        shadowOf(s).callOnActivityResult(3, Activity.RESULT_OK, null);
        // The rebuilt screen restarts itself with no Premiumfeature extra.
        assertEquals(SettingActivity.class.getName() + ":null", started(s));
    }

    @Test
    public void privacyPageLoadsTheAddressAndShowsLoadErrors() {
        // The privacy address is read from the Privacy_Policy preference.
        prefs("Privacy_Policy").edit().putString("Privacy_Policy", "https://example.org/privacy").apply();
        SettingActivity s = openSettings();
        click(s, R.id.privacyRow);
        ActivityPrivacyPolicy page = launch(ActivityPrivacyPolicy.class, shadowOf(s).getNextStartedActivity());
        assertEquals("https://example.org/privacy", shadowOf(page.webView).getLastLoadedUrl());
        // The progress dialog shows while the page loads, and onPageFinished hides it.
        assertTrue(page.progressDialog.isShowing());
        WebViewClient client = shadowOf(page.webView).getWebViewClient();
        client.onPageFinished(page.webView, "https://example.org/privacy");
        assertFalse(page.progressDialog.isShowing());
        // The description passed to onReceivedError is shown as the error dialog's message.
        client.onReceivedError(page.webView, -2, "net::ERR_NAME_NOT_RESOLVED", "https://example.org/privacy");
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        assertEquals("net::ERR_NAME_NOT_RESOLVED", text(error, android.R.id.message));
    }

    @Test
    public void aPaidUserPicksHiFiAndSeesNoAdRows() {
        Purchases.setPaidForTest(true);
        PremiumActivity premium = launch(PremiumActivity.class, new Intent().putExtra("Premiumfeature", "Setting"));
        // With paid set, restore stores the purchase and finishes the premium screen.
        premium.findViewById(R.id.tvSecondLink).performClick();
        idle();
        assertTrue(premium.isFinishing());
        SettingActivity s = openSettings();
        // Paid users see no premium badges and no pro row.
        for (int id : new int[] {R.id.premiumBadge1, R.id.premiumBadge2, R.id.premiumBadge3, R.id.premiumBadge4, R.id.proRow}) {
            assertEquals(View.GONE, s.findViewById(id).getVisibility());
        }
        // option1 is allowed now: nothing starts, and it shows Hi-Fi with 320kbps.
        pick(s, R.id.recordingQualityRow, R.id.option1);
        assertNull(shadowOf(s).getNextStartedActivity());
        assertEquals("Hi-Fi", text(s, R.id.recordingQualityText));
        assertEquals("320kbps", text(s, R.id.bitrateText));
        click(s, R.id.pauseCallCheck);
        // Pause during calls is stored once paid.
        assertTrue(prefs("PauseDuringCall").getBoolean("PauseDuringCall", false));
        click(s, R.id.pinRow);
        // The PIN row and the backup row open their own screens instead of the premium screen.
        assertEquals(Lock_First_Pin_Activity.class.getName() + ":null", started(s));
        click(s, R.id.driveBackupRow);
        assertEquals(GoogleDriveActivity.class.getName() + ":null", started(s));
    }
}

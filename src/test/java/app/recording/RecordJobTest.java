/*
 * Drives the record tab of MainActivity from button taps to saved files. Taps and notification
 * actions queue service intents, and runServiceIntents hands them one by one to a single
 * RecordingService, which it rebuilds only after the service stops itself. The tests then read the
 * shadowed recorder, the foreground notification, the wake lock, the media store rows and the tag
 * database. The shadow's fields, RecordingState, the purchase flag and the launch count are
 * static, so they outlive a test and are reset after each one. A test must open the tab before
 * clicking, and record before using the notification, which is read from recordingService.
 */
package app.recording;

import static com.evvatec.audiorecorderapp.MediaTestSupport.idle;
import static com.evvatec.audiorecorderapp.MediaTestSupport.idleUntil;
import static com.evvatec.audiorecorderapp.MediaTestSupport.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.MediaRecorder;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.db.Category;
import app.db.TagDatabase;
import app.viewmodel.RecordingState;

import com.evvatec.audiorecorderapp.Activitys.MainActivity;
import com.evvatec.audiorecorderapp.Activitys.PremiumActivity;
import com.evvatec.audiorecorderapp.R;
import com.evvatec.audiorecorderapp.Service.RecordingService;
import com.revenuecat.purchases.Purchases;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowToast;

/**
 * Recording a voice note from the record tab. The microphone writes nothing here: the tests write
 * the recording's bytes into the file that the service chose and set the amplitude that the
 * recorder reports. Robolectric runs no started service by itself, so each intent that the app
 * starts is handed to the RecordingService, a new one after the last stopped itself.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordJobTest.ShadowRecorder.class)
public class RecordJobTest {
    /**
     * Spelled out so that the same strings can grant or deny the permissions and check the order
     * of the request.
     */
    private static final String RECORD_AUDIO = "android.permission.RECORD_AUDIO";
    private static final String POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";

    /** The recorder's shadow, with the peak amplitude that the test sets and a busy microphone. */
    @Implements(MediaRecorder.class)
    public static class ShadowRecorder extends ShadowMediaRecorder {
        /**
         * Static so the test can change it without reaching the shadow instance; in these tests
         * 300 counts as silence and 12000 or 15000 as sound.
         */
        static int amplitude;
        static boolean microphoneBusy;

        @Implementation
        protected int getMaxAmplitude() {
            return amplitude;
        }

        @Override
        @Implementation
        protected void start() {
            // Throws the way a failed start would, so the test can check that the service cleans
            // up behind a recorder that never ran.
            if (microphoneBusy) {
                throw new IllegalStateException("start failed");
            }
            super.start();
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private ServiceController<RecordingService> service;
    /** The running service, or the last one after it stopped itself. */
    private RecordingService recordingService;
    /**
     * Keeps rising across service instances, so every delivered intent gets a new start id.
     */
    private int startId;

    @Before
    public void grantRecordPermissions() {
        shadowOf(app).grantPermissions(RECORD_AUDIO, POST_NOTIFICATIONS);
    }

    @After
    public void resetStaticState() {
        // These values are static and outlive the test, so a paid flag, a busy microphone or a
        // stale path would otherwise carry into the next test.
        Purchases.setPaidForTest(false);
        ShadowRecorder.amplitude = 0;
        ShadowRecorder.microphoneBusy = false;
        RecordingState.startState.setValue(false);
        RecordingState.stopState.setValue(false);
        RecordingState.currentPath = null;
        MainActivity.sLaunchCount = 0;
    }

    private void openRecordTab() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        idle();
    }

    private void click(int id) {
        main.findViewById(id).performClick();
        idle();
    }

    /** Hands each service intent that the app started to the one RecordingService; the last action. */
    private String runServiceIntents() {
        String last = null;
        Intent intent;
        // The queue is read again after every delivery, so intents that the service or the tab
        // starts while one is handled are also delivered here.
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            last = intent.getAction();
            // A service is built only when none is running, so later intents reach the same
            // instance, as onStartCommand does on a running service.
            if (service == null) {
                service = Robolectric.buildService(RecordingService.class, intent).create();
            }
            recordingService = service.withIntent(new Intent(intent)).startCommand(0, ++startId).get();
            idle();
            // After stopSelf the controller is destroyed so the service's onDestroy runs, and it
            // is cleared so the next intent builds a new service; recordingService keeps the
            // stopped one so it can still be inspected.
            if (shadowOf(recordingService).isStoppedBySelf()) {
                service.destroy();
                service = null;
            }
        }
        // The last action delivered, or null when nothing started the service; tests use it to
        // tell which command a tap produced.
        return last;
    }

    /** Starts a recording with the record button; the file the service chose. */
    private File record() {
        click(R.id.ivStartPause);
        assertEquals("START_RECORDING", runServiceIntents());
        // RecordingState.currentPath holds the file that the service chose on start, and the tests
        // write the recording's bytes into that file.
        return new File(RecordingState.currentPath);
    }

    /** Taps record and answers the permission request that it makes. */
    private void answerPermissionRequest(int answer) {
        click(R.id.ivStartPause);
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(List.of(RECORD_AUDIO, POST_NOTIFICATIONS), List.of(request.requestedPermissions));
        // Both permissions are answered alike, either both granted or both denied.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {answer, answer});
        idle();
    }

    private static void writeSpeech(File file, byte[] bytes) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
    }

    private Notification foregroundNotification() {
        return shadowOf(recordingService).getLastForegroundNotification();
    }

    /** The text of the status label that shows (the recording or the paused one). */
    private String statusShown() {
        // Runs 900 ms of main-looper time so that delayed label updates have run before the
        // visibility is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        TextView recording = main.findViewById(R.id.tvRecordingLabel);
        TextView paused = main.findViewById(R.id.tvPausedLabel);
        // The two labels must never show together; when neither shows, the method returns null,
        // which the tests read as no recording status.
        assertFalse(recording.getVisibility() == View.VISIBLE && paused.getVisibility() == View.VISIBLE);
        return recording.getVisibility() == View.VISIBLE ? recording.getText().toString()
                : paused.getVisibility() == View.VISIBLE ? paused.getText().toString() : null;
    }

    private void setting(String name, Object value) {
        // Each setting goes into a preferences file named after it, under a key of the same name;
        // commit writes it at once, so the next recording reads the new value.
        android.content.SharedPreferences.Editor editor = app.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(name, (Boolean) value).commit();
        } else {
            editor.putString(name, (String) value).commit();
        }
    }

    /** Sends the foreground notification's action (0 pause or resume, 1 stop); the action run. */
    private String notificationAction(int index) throws Exception {
        // The PendingIntent only queues a service intent; runServiceIntents then delivers it and
        // returns its action.
        foregroundNotification().actions[index].actionIntent.send();
        idle();
        return runServiceIntents();
    }

    /** The bars that the record tab's visualizer draws, one an amplitude. */
    private static int bars() {
        // A one-element array lets the anonymous Canvas count its calls, one drawRect for each bar
        // drawn.
        int[] count = {0};
        RecordFragment.visualizer.onDraw(new android.graphics.Canvas() {
            @Override
            public void drawRect(float left, float top, float right, float bottom, android.graphics.Paint paint) {
                count[0]++;
            }
        });
        return count[0];
    }

    private Cursor savedRows() {
        // The columns are read later by index: 0 id, 1 display name, 2 MIME type, 3 relative path.
        return app.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[] {"_id", "_display_name", "mime_type", "relative_path"}, null, null, null);
    }

    private byte[] savedBytes(long id) throws Exception {
        try (InputStream in = app.getContentResolver().openInputStream(
                android.content.ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id))) {
            return in.readAllBytes();
        }
    }

    private List<Category> tags() {
        // Opened with the same name and version as the app's database, and closed again by
        // try-with-resources.
        try (TagDatabase database = new TagDatabase(app, "tag.db", null, 1)) {
            return database.getTags();
        }
    }

    @Test
    public void recordsAndSavesANamedTaggedNote() throws Exception {
        // Denied at first, so the record button has to ask for the permissions.
        shadowOf(app).denyPermissions(RECORD_AUDIO, POST_NOTIFICATIONS);
        openRecordTab();
        // The record button asks for the microphone and notifications; refused, nothing records.
        answerPermissionRequest(PackageManager.PERMISSION_DENIED);
        assertEquals("Permission required to record audio", ShadowToast.getTextOfLatestToast());
        // A refusal shows a toast and queues no service intent.
        assertNull(runServiceIntents());
        // A cancelled request (one made while another is pending) answers with no results.
        click(R.id.ivStartPause);
        // Empty name and result arrays stand for a cancelled request, which must not start
        // recording either.
        main.onRequestPermissionsResult(shadowOf(main).getLastRequestedPermission().requestCode, new String[0], new int[0]);
        idle();
        assertNull(runServiceIntents());
        shadowOf(app).grantPermissions(RECORD_AUDIO, POST_NOTIFICATIONS);
        answerPermissionRequest(PackageManager.PERMISSION_GRANTED);
        assertEquals("START_RECORDING", runServiceIntents());
        File file = new File(RecordingState.currentPath);
        // While it runs, the recording is written into the app's external cache directory; saving
        // later copies its bytes into the media store.
        assertEquals(app.getExternalCacheDir(), file.getParentFile());
        assertEquals("Recording…", statusShown());
        Notification notification = foregroundNotification();
        assertEquals("Recording_Channel", notification.getChannelId());
        assertEquals("Recording in Progress", notification.extras.getString(Notification.EXTRA_TITLE));
        byte[] speech = {'v', 'o', 'i', 'c', 'e', 1, 2, 3};
        writeSpeech(file, speech);

        click(R.id.ivSave);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_file_name)).setText("Meeting");
        dialog.findViewById(R.id.ll_show_tags).performClick();
        idle();
        RecyclerView tagList = dialog.findViewById(R.id.rv_tags);
        // Only the tag row whose text is Work is clicked.
        for (int i = 0; i < tagList.getChildCount(); i++) {
            if (((TextView) tagList.getChildAt(i)).getText().toString().equals("Work")) {
                tagList.getChildAt(i).performClick();
            }
        }
        TextView tagLabel = dialog.findViewById(R.id.tv_selected_tag);
        assertEquals("Work", tagLabel.getText().toString());
        // A new tag, added from the picker, is the note's tag and joins the picker's list.
        dialog.findViewById(R.id.ll_show_tags).performClick();
        dialog.findViewById(R.id.ll_add_tag).performClick();
        idle();
        Dialog addTag = ShadowDialog.getLatestDialog();
        ((EditText) addTag.findViewById(R.id.tagInput)).setText("Lecture");
        addTag.findViewById(R.id.tvYes).performClick();
        idle();
        assertEquals("Lecture", tagLabel.getText().toString());
        // The four default tags plus Lecture make 5 entries.
        assertEquals(5, tagList.getAdapter().getItemCount());
        dialog.findViewById(R.id.tv_save).performClick();
        ViewPager pager = main.findViewById(R.id.viewPager);
        // Saving moves the pager to page 1, so the test waits for that before it reads the media
        // store.
        idleUntil(() -> pager.getCurrentItem() == 1);

        try (Cursor rows = savedRows()) {
            assertEquals(1, rows.getCount());
            rows.moveToFirst();
            // Robolectric's media store adds the extension once more to the display name.
            assertTrue(rows.getString(1).startsWith("Meeting.m4a"));
            assertEquals("audio/mp4", rows.getString(2));
            // A trailing slash on the relative path is dropped before the comparison.
            assertEquals("Music/MyRecordings", rows.getString(3).replaceAll("/$", ""));
            assertArrayEquals(speech, savedBytes(rows.getLong(0)));
        }
        // The one tag row holds the tag added last, Lecture in place of Work, and the name given
        // in the dialog with .m4a added.
        assertEquals(List.of(new Category(1, "Lecture", "Meeting.m4a")), tags());
        // Saving queued a stop, and only once it is delivered do the timer reset, the service stop
        // itself and its recorder clear.
        assertEquals("STOP_RECORDING", runServiceIntents());
        assertEquals("00:00:00", text(main, R.id.tvTimer));
        assertTrue(shadowOf(recordingService).isStoppedBySelf());
        assertNull(recordingService.recorder);
    }

    /** Records, and checks the recorder that the service set up from the settings. */
    private void assertRecorder(int source, int format, int encoder, int rate, int bitrate, int channels, String extension) {
        File file = record();
        // Shadow.extract reads back the values that the service set on the real recorder.
        ShadowMediaRecorder recorder = Shadow.extract(recordingService.recorder);
        assertEquals(source, recorder.getAudioSource());
        assertEquals(format, recorder.getOutputFormat());
        assertEquals(encoder, recorder.getAudioEncoder());
        assertEquals(rate, recorder.getAudioSamplingRate());
        assertEquals(bitrate, recorder.getAudioEncodingBitRate());
        assertEquals(channels, recorder.getAudioChannels());
        assertEquals(file.getPath(), recorder.getOutputPath());
        // The name is recording_, then digits, then the extension, which follows the
        // Recording_Format setting: in this test the mp3 setting gives AMR_WB output in a file
        // ending in .mp3.
        assertTrue(file.getName().matches("recording_\\d+\\." + extension));
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.getState());
    }

    @Test
    public void settingsChooseTheSourceFormatRateBitrateAndChannels() throws Exception {
        openRecordTab();
        // With nothing set: MIC, MPEG_4 with AAC, 48000 Hz, 128000 bps, mono and .m4a, and no wake
        // lock because Screen_On is unset.
        assertRecorder(MediaRecorder.AudioSource.MIC, MediaRecorder.OutputFormat.MPEG_4,
                MediaRecorder.AudioEncoder.AAC, 48000, 128000, 1, "m4a");
        assertNull(ShadowPowerManager.getLatestWakeLock());
        // Each recording is stopped from the notification before the settings change, so the next
        // start builds a new recorder.
        assertEquals("STOP_RECORDING", notificationAction(1));

        setting("Recording_Format", "mp3");
        setting("Sampling_Rate", "8kHz");
        setting("Encoder_Bitrate", "32kbps");
        setting("Audio_Track", "Stereo");
        // Interview selects the CAMCORDER source, and Screen_On makes the service hold a wake lock
        // that the stop below releases.
        setting("Recording_Mode", "Interview");
        setting("Screen_On", true);
        // AMR takes only its own rate, in mono.
        assertRecorder(MediaRecorder.AudioSource.CAMCORDER, MediaRecorder.OutputFormat.AMR_WB,
                MediaRecorder.AudioEncoder.AMR_WB, 16000, 32000, 1, "mp3");
        PowerManager.WakeLock wakeLock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(wakeLock.isHeld());
        assertEquals("STOP_RECORDING", notificationAction(1));
        assertFalse(wakeLock.isHeld());

        // The settings add up across recordings: Audio_Track is still Stereo here, yet AMR_NB
        // records at 8000 Hz in mono, while the 320kbps bitrate is passed as 320000.
        setting("Recording_Format", "amr");
        setting("Sampling_Rate", "96kHz");
        setting("Encoder_Bitrate", "320kbps");
        setting("Recording_Mode", "Normal");
        assertRecorder(MediaRecorder.AudioSource.MIC, MediaRecorder.OutputFormat.AMR_NB,
                MediaRecorder.AudioEncoder.AMR_NB, 8000, 320000, 1, "amr");
        assertEquals("STOP_RECORDING", notificationAction(1));

        // AAC in an ADTS container takes the 44kHz setting as 44100, and keeps both the stereo
        // channels and the 320000 bitrate set earlier.
        setting("Recording_Format", "aac");
        setting("Sampling_Rate", "44kHz");
        assertRecorder(MediaRecorder.AudioSource.MIC, MediaRecorder.OutputFormat.AAC_ADTS,
                MediaRecorder.AudioEncoder.AAC, 44100, 320000, 2, "aac");
    }

    @Test
    public void theWakeLockEndsWithItsRecordingWhenTheSettingIsTurnedOffOrAStartRepeats() throws Exception {
        setting("Screen_On", true);
        openRecordTab();
        record();
        PowerManager.WakeLock first = ShadowPowerManager.getLatestWakeLock();
        // A second start reaches the running service with no tap in between; the first wake lock
        // must then be released and a new one held.
        service.withIntent(new Intent(app, RecordingService.class).setAction("START_RECORDING")).startCommand(0, ++startId);
        idle();
        PowerManager.WakeLock second = ShadowPowerManager.getLatestWakeLock();
        assertFalse(first.isHeld());
        assertTrue(second.isHeld());
        // The setting is turned off before the stop, and the stop still releases the lock that the
        // recording holds.
        setting("Screen_On", false);
        assertEquals("STOP_RECORDING", notificationAction(1));
        assertFalse(second.isHeld());
    }

    @Test
    public void aRecorderThatCannotStartLeavesNothingRunning() throws Exception {
        setting("Screen_On", true);
        // The recorder's start throws, although Screen_On asks for a wake lock.
        ShadowRecorder.microphoneBusy = true;
        openRecordTab();
        click(R.id.ivStartPause);
        assertEquals("START_RECORDING", runServiceIntents());
        assertTrue(shadowOf(recordingService).isStoppedBySelf());
        assertNull(recordingService.recorder);
        assertNull(RecordingState.currentPath);
        assertNull(foregroundNotification());
        // No wake lock was made in this test, so none was held while a recorder failed to start.
        assertNull(ShadowPowerManager.getLatestWakeLock());
        assertNull(statusShown());
    }

    @Test
    public void pausesAndResumesFromTheScreenAndTheNotification() throws Exception {
        openRecordTab();
        // Set before recording so that the first samples already draw bars.
        ShadowRecorder.amplitude = 12000;
        record();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertTrue(bars() > 0);

        click(R.id.ivStartPause);
        assertEquals("PAUSE_RECORDING", runServiceIntents());
        assertTrue(recordingService.paused);
        assertEquals("Paused", statusShown());
        assertEquals("Recording Paused", foregroundNotification().extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Resume", foregroundNotification().actions[0].title.toString());
        int barsWhilePaused = bars();
        TextView timer = main.findViewById(R.id.tvTimer);
        String timeWhilePaused = timer.getText().toString();
        // The timer runs on the wall clock, so the test sleeps for real time and then runs the
        // looper; while paused, neither the bars nor the time may change.
        Thread.sleep(30);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(barsWhilePaused, bars());
        assertEquals(timeWhilePaused, timer.getText().toString());

        long recorded = recordingService.getElapsedMillis();
        assertEquals("RESUME_RECORDING", notificationAction(0));
        assertFalse(recordingService.paused);
        // The timer goes on from the time recorded before the pause.
        assertTrue(System.currentTimeMillis() - recordingService.recordingStartTime >= recorded);
        assertEquals("Recording…", statusShown());
        assertEquals("Recording in Progress", foregroundNotification().extras.getString(Notification.EXTRA_TITLE));
        assertTrue(bars() > barsWhilePaused);
        Thread.sleep(30);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        // The text has a fixed-width form such as 00:00:00, so a string comparison orders the
        // times correctly.
        assertTrue(timer.getText().toString().compareTo(timeWhilePaused) > 0);

        assertEquals("PAUSE_RECORDING", notificationAction(0));
        assertTrue(recordingService.paused);
        click(R.id.ivStartPause);
        assertEquals("RESUME_RECORDING", runServiceIntents());
        assertFalse(recordingService.paused);

        // A new view of the record tab (here after a configuration change) restarts the visualizer.
        controller.recreate();
        main = controller.get();
        idle();
        assertEquals("RESTART_VISUALIZER", runServiceIntents());
        assertEquals(0, bars());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertTrue(bars() > 0);
        assertEquals("Recording…", statusShown());

        // Stopped from the notification, the tab shows no recording status.
        assertEquals("STOP_RECORDING", notificationAction(1));
        assertNull(statusShown());
    }

    @Test
    public void discardDeletesTheRecordingAndALostFileSavesNothing() throws Exception {
        openRecordTab();
        File file = record();
        writeSpeech(file, new byte[] {1, 2, 3});
        // Discard deletes the file, shows a toast, hides the action row and queues a stop.
        click(R.id.ivDiscard);
        assertFalse(file.exists());
        assertEquals("Recording Discarded", ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.llActions).getVisibility());
        assertEquals("STOP_RECORDING", runServiceIntents());

        // The microphone wrote nothing this time: nothing is saved and the recording stops.
        record();
        click(R.id.ivSave);
        assertEquals("Recording file not found", ShadowToast.getTextOfLatestToast());
        assertEquals("STOP_RECORDING", runServiceIntents());

        // The file goes while the save dialog is open: the dialog stays and nothing is saved.
        file = record();
        writeSpeech(file, new byte[] {4, 5});
        click(R.id.ivSave);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The file is deleted after the dialog opens, so the dialog's save must check for it
        // again.
        assertTrue(file.delete());
        dialog.findViewById(R.id.tv_save).performClick();
        idle();
        assertEquals("Saved file not found!", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        try (Cursor rows = savedRows()) {
            assertEquals(0, rows.getCount());
        }
        // A failed save also leaves no tag row.
        assertTrue(tags().isEmpty());
    }

    @Test
    public void withoutThePopupTheNoteIsSavedAtOnceUnderARandomNameTaggedNone() throws Exception {
        // With the popup off, saving skips the dialog, stores the note at once and stops the
        // recording.
        setting("Popup_Saving", false);
        openRecordTab();
        File file = record();
        writeSpeech(file, new byte[] {9, 8, 7});
        click(R.id.ivSave);
        assertEquals("Recording Saved", ShadowToast.getTextOfLatestToast());
        assertEquals("STOP_RECORDING", runServiceIntents());
        List<Category> tags = tags();
        assertEquals(1, tags.size());
        assertEquals("--", tags.get(0).text);
        String name = tags.get(0).filename;
        // Saved_ followed by six digits with no leading zero, that is 100000 to 999999, and the
        // tag is the default --.
        assertTrue(name, name.matches("Saved_[1-9]\\d{5}\\.m4a"));
        try (Cursor rows = savedRows()) {
            assertEquals(1, rows.getCount());
            rows.moveToFirst();
            assertTrue(rows.getString(1).startsWith(name));
            assertArrayEquals(new byte[] {9, 8, 7}, savedBytes(rows.getLong(0)));
        }
    }

    @Test
    public void silencePausesTheRecordingAfterFiveSecondsAndSoundResumesIt() throws Exception {
        setting("Silence_Detect", true);
        openRecordTab();
        ShadowRecorder.amplitude = 300;
        // 300 counts as silence here.
        record();
        // The service samples once a second of the looper's time; the silence is measured on the
        // wall clock.
        Thread.sleep(3000);
        // After about 3 s of silence the sample still keeps recording; after about 5.2 s the next
        // sample pauses it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(recordingService.paused);
        Thread.sleep(2200);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(recordingService.paused);
        assertEquals("Silence detected: recording paused", ShadowToast.getTextOfLatestToast());
        assertEquals("Recording Paused", foregroundNotification().extras.getString(Notification.EXTRA_TITLE));

        ShadowRecorder.amplitude = 15000;
        // One more one-second sample with a loud amplitude resumes the recording and shows the
        // second toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(recordingService.paused);
        assertEquals("Sound detected: recording resumed", ShadowToast.getTextOfLatestToast());
        assertEquals("Recording…", statusShown());
    }

    @Test
    public void aCallPausesTheRecordingOnlyAfterThePurchase() throws Exception {
        // Phone access, as the app asks for it to follow calls.
        shadowOf(app).grantPermissions("android.permission.READ_PHONE_STATE");
        ShadowTelephonyManager phone = shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE));
        openRecordTab();
        record();
        // Before the purchase a ringing call starts no service intent and the recording goes on.
        phone.setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertNull(runServiceIntents());
        assertFalse(recordingService.paused);
        assertEquals("STOP_RECORDING", notificationAction(1));

        // Bought on the premium screen that the setting's switch opens.
        Purchases.setPaidForTest(true);
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class,
                new Intent(app, PremiumActivity.class).putExtra("Premiumfeature", "duringcall")).setup().get();
        idle();
        premium.findViewById(R.id.layoutContinue).performClick();
        idle();
        assertEquals("Purchase Successfully", ShadowToast.getTextOfLatestToast());

        // A new tab and a new recording, so the purchase is read when recording starts.
        openRecordTab();
        record();
        phone.setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertEquals("PAUSE_RECORDING", runServiceIntents());
        assertTrue(recordingService.paused);
        // Answering the call keeps the recording paused, and only the return to idle resumes it.
        phone.setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        runServiceIntents();
        assertTrue(recordingService.paused);
        phone.setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertEquals("RESUME_RECORDING", runServiceIntents());
        assertFalse(recordingService.paused);
    }
}

package app.recording;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

/**
 * Recording a voice note from the record tab. The microphone writes nothing here: the tests write
 * the recording's bytes into the file that the service chose and set the amplitude that the
 * recorder reports. Robolectric runs no started service by itself, so each intent that the app
 * starts is handed to one RecordingService.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordJobTest.ShadowRecorder.class)
public class RecordJobTest {
    /** The recorder's shadow, with the peak amplitude that the test sets. */
    @Implements(MediaRecorder.class)
    public static class ShadowRecorder extends ShadowMediaRecorder {
        static int amplitude;

        @Implementation
        protected int getMaxAmplitude() {
            return amplitude;
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private ServiceController<RecordingService> service;
    private int startId;

    @Before
    public void grantRecordPermissions() {
        shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO", "android.permission.POST_NOTIFICATIONS");
    }

    @After
    public void resetStaticState() {
        Purchases.setPaidForTest(false);
        ShadowRecorder.amplitude = 0;
        RecordingState.startState.setValue(false);
        RecordingState.stopState.setValue(false);
        RecordingState.currentPath = null;
        MainActivity.sLaunchCount = 0;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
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
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            last = intent.getAction();
            if (service == null) {
                service = Robolectric.buildService(RecordingService.class, intent).create();
            }
            service.withIntent(new Intent(intent)).startCommand(0, ++startId);
            idle();
        }
        return last;
    }

    /** Starts a recording with the record button; the file the service chose. */
    private File record() {
        click(R.id.ivStartPause);
        assertEquals("START_RECORDING", runServiceIntents());
        return new File(RecordingState.currentPath);
    }

    private static void writeSpeech(File file, byte[] bytes) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
    }

    private Notification foregroundNotification() {
        return shadowOf(service.get()).getLastForegroundNotification();
    }

    /** The text of the status label that shows (the recording or the paused one). */
    private String statusShown() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        TextView recording = main.findViewById(R.id.tvRecordingLabel);
        TextView paused = main.findViewById(R.id.tvPausedLabel);
        assertFalse(recording.getVisibility() == View.VISIBLE && paused.getVisibility() == View.VISIBLE);
        return recording.getVisibility() == View.VISIBLE ? recording.getText().toString()
                : paused.getVisibility() == View.VISIBLE ? paused.getText().toString() : null;
    }

    private static void awaitOnMain(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private Cursor savedRows() {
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
        try (TagDatabase database = new TagDatabase(app, "tag.db", null, 1)) {
            return database.getTags();
        }
    }

    @Test
    public void recordsAndSavesANamedTaggedNote() throws Exception {
        openRecordTab();
        File file = record();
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
        for (int i = 0; i < tagList.getChildCount(); i++) {
            if (((TextView) tagList.getChildAt(i)).getText().toString().equals("Work")) {
                tagList.getChildAt(i).performClick();
            }
        }
        assertEquals("Work", ((TextView) dialog.findViewById(R.id.tv_selected_tag)).getText().toString());
        dialog.findViewById(R.id.tv_save).performClick();
        ViewPager pager = main.findViewById(R.id.viewPager);
        awaitOnMain(() -> pager.getCurrentItem() == 1);

        try (Cursor rows = savedRows()) {
            assertEquals(1, rows.getCount());
            rows.moveToFirst();
            assertTrue(rows.getString(1).startsWith("Meeting.m4a"));
            assertEquals("audio/mp4", rows.getString(2));
            assertEquals("Music/MyRecordings", rows.getString(3).replaceAll("/$", ""));
            assertArrayEquals(speech, savedBytes(rows.getLong(0)));
        }
        assertEquals(List.of(new Category(1, "Work", "Meeting.m4a")), tags());
        assertEquals("STOP_RECORDING", runServiceIntents());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertNull(service.get().recorder);
    }
}

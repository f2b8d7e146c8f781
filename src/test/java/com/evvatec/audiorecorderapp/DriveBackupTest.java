/*
 * Runs Drive backup, restore and single upload through the app's own screens, the way a user
 * would. The route goes from Settings to the premium screen and, once bought, to the Drive screen;
 * sign-in is done by answering the started sign-in intent with an account. Each outcome is then
 * checked through a separate Drive client aimed at the same replacement server and through the
 * MediaStore rows. The server, the Purchases paid flag and the Google sign-in are static state
 * shared across tests, so tearDown resets all three. Each test must open the screen before signing
 * in, and sign in before pressing backup, restore or upload.
 */
package com.evvatec.audiorecorderapp;

import static com.evvatec.audiorecorderapp.MediaTestSupport.idle;
import static com.evvatec.audiorecorderapp.MediaTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.list.RecordingViewHolder;
import app.recording.ListenFragment;

import com.evvatec.audiorecorderapp.Activitys.GoogleDriveActivity;
import com.evvatec.audiorecorderapp.Activitys.MainActivity;
import com.evvatec.audiorecorderapp.Activitys.PremiumActivity;
import com.evvatec.audiorecorderapp.Activitys.SettingActivity;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.http.ByteArrayContent;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.DriveScopes;
import com.google.api.services.drive.model.File;
import com.google.android.material.tabs.TabLayout;
import com.revenuecat.purchases.Purchases;

import driveserver.DriveServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Drive backup, restore and the saved list's single upload, run behind the purchase check against
 * the Drive replacement. Recordings are put where the platform's MediaStore keeps
 * Music/MyRecordings entries (relative_path "Music/MyRecordings/").
 */
@RunWith(RobolectricTestRunner.class)
public class DriveBackupTest {
    /**
     * The account name returned by every successful sign-in; the test's own Drive client uses it
     * too, so it sees the same files.
     */
    private static final String ACCOUNT = "me@example.com";
    /**
     * Finds live folders named "Voice Recorder". Callers take get(0), which relies on exactly one
     * such folder having been created.
     */
    private static final String FOLDER_Q =
            "mimeType = 'application/vnd.google-apps.folder' and name = 'Voice Recorder' and trashed = false";

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // The app's first Drive request starts the replacement again.
        DriveServer.stop();
        // Clears the address left by a stopped server, including the deliberately stale one in the
        // unreachable test, so that it does not leak into the next test.
        System.clearProperty(DriveServer.SERVER_PROPERTY);
        // Without this reset the next test's openDriveScreen would skip the premium screen, and
        // buyPremium's assertion would fail.
        Purchases.setPaidForTest(false);
        // Signs out so that every test starts with no account and its sign-in check holds.
        GoogleSignIn.getClient(app, GoogleSignInOptions.DEFAULT_SIGN_IN).signOut();
    }

    @Test
    public void backupUploadsEachRecordingIntoTheVoiceRecorderFolder() throws Exception {
        putRecording("Rec_1.mp3");
        putRecording("Rec_2.mp3");
        GoogleDriveActivity drive = openDriveScreen();
        signIn(drive);
        assertEquals(ACCOUNT, text(drive.getBinding().accountText));

        drive.getBinding().backupNowLayout.performClick();
        // Three entries are expected: the folder plus the two uploaded recordings.
        idleUntil(() -> driveNames().size() == 3);

        String folder = drive().files().list().setQ(FOLDER_Q).execute().getFiles().get(0).getId();
        // Lists the files whose parents include the folder. They are sorted because the list order
        // is not part of the check.
        List<String> inFolder = names("'" + folder + "' in parents");
        Collections.sort(inFolder);
        assertEquals(List.of("Rec_1.mp3", "Rec_2.mp3"), inFolder);
        idleUntil(() -> ShadowToast.showedToast("Uploading successfully"));
        // The label leaves "Never" only after a backup time has been stored.
        idleUntil(() -> !text(drive.getBinding().lastBackupText).endsWith("Never"));
        assertTrue(app.getSharedPreferences("DrivePrefs", 0).getLong("last_backup_time", 0) > 0);
    }

    @Test
    public void restoreDownloadsTheDriveFilesNotUnderMyRecordings() throws Exception {
        putRecording("Rec_1.mp3");
        // Rec_1 exists both locally and on Drive, while Rec_2 exists only on Drive, both at the
        // root. The restore must leave each name exactly once in MediaStore.
        upload(null, "Rec_1.mp3");
        upload(null, "Rec_2.mp3");
        // An empty folder is created first, so the app finds an existing folder instead of
        // creating one.
        drive().files().create(new File().setName("Voice Recorder").setMimeType(DriveServer.FOLDER_MIME_TYPE)).execute();
        GoogleDriveActivity drive = openDriveScreen();
        signIn(drive);

        drive.getBinding().restoreNowLayout.performClick();
        idleUntil(() -> ShadowToast.showedToast("Restore completed!"));

        assertEquals(List.of("Rec_1.mp3", "Rec_2.mp3"), localNames());
        // The bytes must match what upload wrote, "<name> sound", which shows that the file was
        // downloaded and not just named.
        assertEquals("Rec_2.mp3 sound", new String(read(localUri("Rec_2.mp3")), StandardCharsets.UTF_8));
        assertFalse(text(drive.getBinding().lastRestoreText).endsWith("Never"));
    }

    @Test
    public void uploadOneRecordingFromTheSavedList() throws Exception {
        putRecording("Rec_1.mp3");
        MainActivity main = openSavedList();
        // While unpaid, the upload row opens the premium screen; after buying, the same row starts
        // the sign-in answered below.
        ListenFragment list = uploadFromMenu(main);
        buyPremium(main);
        uploadFromMenu(main);
        signInFor(main);

        idleUntil(() -> ShadowToast.showedToast("Uploaded to Google Drive"));
        String folder = drive().files().list().setQ(FOLDER_Q).execute().getFiles().get(0).getId();
        assertEquals(List.of("Rec_1.mp3"), names("'" + folder + "' in parents"));
        // The fragment keeps the account it signed in with.
        assertEquals(ACCOUNT, list.signedInAccount.getEmail());
    }

    @Test
    public void aNameAlreadyInTheFolderIsSkipped() throws Exception {
        putRecording("Rec_1.mp3");
        // Rec_1 is already in the folder, so both the backup and the single upload skip it instead
        // of adding a copy.
        File folder = drive().files().create(new File().setName("Voice Recorder").setMimeType(DriveServer.FOLDER_MIME_TYPE)).execute();
        upload(folder.getId(), "Rec_1.mp3");
        GoogleDriveActivity drive = openDriveScreen();
        signIn(drive);
        drive.getBinding().backupNowLayout.performClick();
        idleUntil(() -> ShadowToast.showedToast("File already exists: Rec_1.mp3"));

        MainActivity main = openSavedList();
        uploadFromMenu(main);
        signInFor(main);
        idleUntil(() -> ShadowToast.showedToast("File already exists in Google Drive"));

        // Two entries remain, the folder and the first Rec_1. A backup that uploaded nothing
        // records no time.
        assertEquals(2, driveNames().size());
        assertEquals("Last Backup: Never", text(drive.getBinding().lastBackupText));
    }

    @Test
    public void signOutAndAFailedSignInLeaveNoAccount() throws Exception {
        GoogleDriveActivity drive = openDriveScreen();
        // The label's text before any sign-in is the baseline for "no account", so the checks
        // don't depend on its wording.
        String noAccount = text(drive.getBinding().accountText);
        signIn(drive);
        drive.getBinding().accountButton.performClick();
        // The popup_settings row of the account popup is the one that signs out.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.popup_settings).performClick();
        idle();
        assertEquals("Signed out", ShadowToast.getTextOfLatestToast());
        assertNull(GoogleSignIn.getLastSignedInAccount(app));

        drive = Robolectric.buildActivity(GoogleDriveActivity.class).setup().get();
        assertEquals(noAccount, text(drive.getBinding().accountText));
        drive.getBinding().accountLayout.performClick();
        Intent signIn = shadowOf(drive).getNextStartedActivityForResult().intent;
        // A cancelled result fails the sign-in and leaves the label as it was.
        shadowOf(drive).receiveResult(signIn, Activity.RESULT_CANCELED, null);
        assertEquals("Google Sign-In Failed", ShadowToast.getTextOfLatestToast());
        assertEquals(noAccount, text(drive.getBinding().accountText));

        drive.getBinding().backupNowLayout.performClick();
        assertEquals("Please sign in first", ShadowToast.getTextOfLatestToast());
        drive.getBinding().restoreNowLayout.performClick();
        assertEquals("Please sign in first", ShadowToast.getTextOfLatestToast());

        putRecording("Rec_1.mp3");
        MainActivity main = openSavedList();
        uploadFromMenu(main);
        // RESULT_OK whose intent carries no account name also counts as a failed sign-in, and
        // nothing is uploaded.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        assertEquals("Google Sign-In Failed", ShadowToast.getTextOfLatestToast());
        assertTrue(driveNames().isEmpty());
    }

    @Test
    public void theSwitchStoresBackupOnlyWithAnAccountAndShowsTheRows() throws Exception {
        GoogleDriveActivity drive = openDriveScreen();
        // The switch starts off with the action rows hidden. Turning it on without an account
        // shows the disabled row and stores nothing.
        assertEquals("Off", text(drive.getBinding().statusText));
        assertEquals(View.GONE, drive.getBinding().backupNowLayout.getVisibility());
        drive.getBinding().backupCheckBox.performClick();
        assertEquals("On", text(drive.getBinding().statusText));
        assertEquals(View.VISIBLE, drive.getBinding().disabledLayout.getVisibility());
        assertFalse(driveBackupStored());

        signIn(drive);
        assertEquals(View.VISIBLE, drive.getBinding().restoreNowLayout.getVisibility());
        assertTrue(driveBackupStored());
        drive.getBinding().backupCheckBox.performClick();
        assertEquals("Off", text(drive.getBinding().statusText));
        assertEquals(View.GONE, drive.getBinding().backupNowLayout.getVisibility());
        assertEquals(View.GONE, drive.getBinding().restoreInfoLayout.getVisibility());
        assertFalse(driveBackupStored());
        drive.getBinding().backupCheckBox.performClick();
        assertTrue(driveBackupStored());

        // A new instance reads the stored switch and the signed-in account, so it opens in the on
        // state with the rows shown.
        GoogleDriveActivity reopened = Robolectric.buildActivity(GoogleDriveActivity.class).setup().get();
        assertEquals("On", text(reopened.getBinding().statusText));
        assertEquals(ACCOUNT, text(reopened.getBinding().accountText));
        assertEquals(View.VISIBLE, reopened.getBinding().backupNowLayout.getVisibility());
    }

    @Test
    public void anUnreachableDriveFailsBackupRestoreAndUpload() throws Exception {
        putRecording("Rec_1.mp3");
        GoogleDriveActivity drive = openDriveScreen();
        signIn(drive);
        MainActivity main = openSavedList();
        // A replacement that ran and went away: its address stays set.
        DriveServer.start();
        DriveServer.stop();

        drive.getBinding().backupNowLayout.performClick();
        idleUntil(() -> ShadowToast.showedToast("Failed to get or create folder"));
        drive.getBinding().restoreNowLayout.performClick();
        idleUntil(() -> ShadowToast.showedToast("Restore failed"));
        uploadFromMenu(main);
        signInFor(main);
        idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Upload failed: "));

        // Neither a restore time nor a backup time is stored, and the local list is unchanged.
        assertEquals(0, app.getSharedPreferences("DrivePrefs", 0).getLong("last_restore_time", 0));
        assertEquals(0, app.getSharedPreferences("DrivePrefs", 0).getLong("last_backup_time", 0));
        assertEquals(List.of("Rec_1.mp3"), localNames());
    }

    @Test
    public void aRecordingThatCannotBeReadShowsTheUploadFailure() throws Exception {
        // This row is inserted like putRecording's, but no bytes are ever written for it.
        ContentValues values = new ContentValues();
        values.put("_display_name", "Rec_9.mp3");
        values.put("mime_type", "audio/mpeg");
        values.put("relative_path", "Music/MyRecordings/");
        app.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
        GoogleDriveActivity drive = openDriveScreen();
        signIn(drive);

        drive.getBinding().backupNowLayout.performClick();
        idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Upload failed: "));
        // Back to idle once the uploads have ended, with no word of success.
        idleUntil(() -> drive.getBinding().progressBar.getVisibility() == View.GONE);
        assertFalse(ShadowToast.showedToast("Uploading successfully"));
        // Only the folder reached Drive; the failed file did not.
        assertEquals(1, driveNames().size());
        assertEquals("Last Backup: Never", text(drive.getBinding().lastBackupText));
    }

    // ---- the app's own path to each screen ----

    /** Settings' Drive row: unpaid it opens the premium screen; buying there opens the Drive screen. */
    private GoogleDriveActivity openDriveScreen() {
        // The Drive row is clicked while unpaid, so it opens the premium screen first; buying
        // there leads on to the Drive screen.
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.driveBackupRow).performClick();
        Intent next = buyPremium(settings);
        assertEquals(GoogleDriveActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(GoogleDriveActivity.class, next).setup().get();
    }

    /** The premium screen that `from` opened for "listenbackup", bought; returns what it opens. */
    private Intent buyPremium(Activity from) {
        // Removes the premium start from the record and checks that it was opened for the
        // "listenbackup" feature.
        Intent premium = shadowOf(from).getNextStartedActivity();
        assertEquals(PremiumActivity.class.getName(), premium.getComponent().getClassName());
        assertEquals("listenbackup", premium.getStringExtra("Premiumfeature"));
        // The paid flag is set before the screen is built, so the screen sees a paid user when
        // Continue is clicked.
        Purchases.setPaidForTest(true);
        PremiumActivity screen = Robolectric.buildActivity(PremiumActivity.class, premium).setup().get();
        idle();
        screen.getBinding().layoutContinue.performClick();
        idle();
        return shadowOf(screen).getNextStartedActivity();
    }

    private MainActivity openSavedList() {
        // READ_MEDIA_AUDIO is granted so the saved list can read MediaStore. Tab 1 holds that
        // list.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // The wait ends only once the first row is laid out and bound, because its menu click is
        // needed next.
        idleUntil(() -> firstRow(main) != null && firstRow(main).playImage.hasOnClickListeners());
        return main;
    }

    /** The first saved recording's menu, then its "Upload to Drive" row. */
    private ListenFragment uploadFromMenu(MainActivity main) {
        // playImage opens the row's popup menu, whose row with the id delete is the upload to
        // Drive.
        firstRow(main).playImage.performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.delete).performClick();
        idle();
        return listFragment(main);
    }

    private static ListenFragment listFragment(MainActivity main) {
        // Searches the activity's fragments, because the list's fragment is not held anywhere
        // else. It fails the test if the list is missing.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ListenFragment) {
                return (ListenFragment) f;
            }
        }
        throw new AssertionError("no saved list");
    }

    private static RecordingViewHolder firstRow(MainActivity main) {
        RecyclerView rows = (RecyclerView) listFragment(main).binding.rvFiles;
        // Null until the RecyclerView has laid out position 0, which is why openSavedList waits
        // for it.
        return (RecordingViewHolder) rows.findViewHolderForAdapterPosition(0);
    }

    private void signIn(GoogleDriveActivity drive) {
        drive.getBinding().accountLayout.performClick();
        signInFor(drive);
    }

    /** Answers the sign-in that `activity` started with the account. */
    private static void signInFor(Activity activity) {
        // Removes the sign-in request from the record and checks that it is Google's sign-in
        // action. The result then carries the account under KEY_ACCOUNT_NAME.
        Intent signIn = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(GoogleSignIn.ACTION_SIGN_IN, signIn.getAction());
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK,
                new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, ACCOUNT));
    }

    // ---- MediaStore and the Drive replacement ----

    private void putRecording(String name) throws Exception {
        // Uses relative_path so the row lands in Music/MyRecordings, where the app lists
        // recordings. It writes "<name> sound" so that contents can be compared later.
        ContentValues values = new ContentValues();
        values.put("_display_name", name);
        values.put("mime_type", "audio/mpeg");
        values.put("relative_path", "Music/MyRecordings/");
        Uri uri = app.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = app.getContentResolver().openOutputStream(uri)) {
            out.write((name + " sound").getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * Sorted by display name, so the checks can compare ordered lists.
     */
    private List<String> localNames() {
        List<String> names = new ArrayList<>();
        try (Cursor c = app.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{"_display_name"}, null, null, "_display_name")) {
            while (c.moveToNext()) {
                names.add(c.getString(0));
            }
        }
        return names;
    }

    private Uri localUri(String name) {
        try (Cursor c = app.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{"_id"}, "_display_name = ?", new String[]{name}, null)) {
            // Fails the test when no row has that name.
            assertTrue(c.moveToFirst());
            return Uri.withAppendedPath(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, c.getString(0));
        }
    }

    private byte[] read(Uri uri) throws Exception {
        ContentResolver resolver = app.getContentResolver();
        try (InputStream in = resolver.openInputStream(uri)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }

    /**
     * A new client for each call, under ACCOUNT with the DRIVE_FILE scope, used to seed and
     * inspect the server.
     */
    private Drive drive() {
        GoogleAccountCredential credential = GoogleAccountCredential.usingOAuth2(app, List.of(DriveScopes.DRIVE_FILE));
        credential.setSelectedAccount(new Account(ACCOUNT, "com.google"));
        return new Drive.Builder(new NetHttpTransport(), GsonFactory.getDefaultInstance(), credential).setApplicationName("test").build();
    }

    private void upload(String parent, String name) throws Exception {
        // A null parent sets no parents, which puts the file at the root.
        File meta = new File().setName(name).setParents(parent == null ? null : List.of(parent));
        drive().files().create(meta, new ByteArrayContent("audio/mpeg", (name + " sound").getBytes(StandardCharsets.UTF_8))).execute();
    }

    /**
     * A null q applies no filter, so every file is listed, folders included.
     */
    private List<String> names(String q) throws Exception {
        List<String> names = new ArrayList<>();
        for (File f : drive().files().list().setQ(q).execute().getFiles()) {
            names.add(f.getName());
        }
        return names;
    }

    private List<String> driveNames() {
        try {
            return names(null);
        } catch (Exception e) {
            // Rethrown unchecked so the helper can be used inside idleUntil's lambdas.
            throw new AssertionError(e);
        }
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private boolean driveBackupStored() {
        // The switch's stored state, false when never written.
        return app.getSharedPreferences("DriveBackup", 0).getBoolean("DriveBackup", false);
    }
}

/*
 * Robolectric tests for the saved-recordings list and its row menu. Each test seeds MediaStore
 * rows and the tag database, starts the app from SplashActivity, selects the second tab and waits
 * until the needed rows are bound. It then drives a row tap, the popup menu and the dialogs the
 * menu opens. Assertions read back MediaStore display names, row counts in the tag, Favourite and
 * Lock tables, started intents and toasts. One test swaps in ConsentFirstProvider so that the
 * first update and the first delete each throw RecoverableSecurityException, sending the app down
 * its consent route.
 */
package com.evvatec.audiorecorderapp;

import static com.evvatec.audiorecorderapp.MediaTestSupport.idle;
import static com.evvatec.audiorecorderapp.MediaTestSupport.idleUntil;
import static com.evvatec.audiorecorderapp.MediaTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.RecoverableSecurityException;
import android.app.RemoteAction;
import android.content.ContentProvider;
import android.content.ContentProviderClient;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Icon;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads2.AdsHelper;
import app.db.TagDatabase;
import app.list.RecordingViewHolder;

import com.evvatec.audiorecorderapp.Activitys.FullScreenAudioView;
import com.evvatec.audiorecorderapp.Activitys.MainActivity;
import com.evvatec.audiorecorderapp.Activitys.PremiumActivity;
import com.evvatec.audiorecorderapp.Activitys.SplashActivity;
import com.evvatec.notes.Lock.Lock_Final_Activity;
import com.evvatec.notes.Lock.Lock_First_Pin_Activity;
import com.revenuecat.purchases.Purchases;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** The saved list (MainActivity's page 1) and its row menu, run from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class SavedListTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Opened on tag.db; the tests expect the app to read and change these same tag, Favourite and
     * Lock tables.
     */
    private final TagDatabase tagDb = new TagDatabase(app, "tag.db", null, 1);
    /**
     * Set by openSavedList; row, openMenu and the waits all read main and list, so openSavedList
     * must run first.
     */
    private MainActivity main;
    private RecyclerView list;

    @After
    public void resetStandIns() {
        // Closed after each test so the next test's helper starts with a fresh connection.
        tagDb.close();
        Purchases.setPaidForTest(false);
        // Static, so it is zeroed here or the interstitial count would carry into the next test.
        MainActivity.sLaunchCount = 0;
    }

    @Test
    public void listShowsRecordingsNewestFirstWithTheirDetails() {
        // Lecture gets a later DATE_ADDED (600 s more), so newest-first puts it at row 0 and
        // Interview at row 1.
        Uri older = record("Interview.mp3", 1_700_000_000L);
        record("Lecture.mp3", 1_700_000_600L);
        // 65000 ms is 65 s, which the row shows as 01:05.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, older),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "65000");
        tagDb.addTag("Work", "Interview.mp3");
        favourite("Interview.mp3", older);

        openSavedList(true, 2);
        // The length is filled in after the row first binds, so the test waits for that text
        // instead of asserting at once.
        idleUntil(() -> text(row(1), R.id.recordingLength).equals("01:05"));

        assertEquals("Lecture.mp3", text(row(0), R.id.nameText));
        View interview = row(1);
        assertEquals("Interview.mp3", text(interview, R.id.nameText));
        // record stores SIZE 2048 bytes; 2048 / 1024 gives 2.0, and the expected text uses the
        // same %.1f KB format in the default locale.
        assertEquals(String.format("%.1f KB", 2.0f), text(interview, R.id.sizeText));
        // DATE_ADDED was stored in seconds; the expected Date uses the same instant in
        // milliseconds.
        Date added = new Date(1_700_000_000_000L);
        assertEquals(new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(added), text(interview, R.id.dateText));
        assertEquals(new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(added), text(interview, R.id.timeText));
        assertEquals("Work", text(interview, R.id.tagLabelText));
        assertEquals(View.VISIBLE, interview.findViewById(R.id.tagLabelText).getVisibility());
        // Only Interview has a Favourite row, so only its heart shows and Lecture's stays gone.
        assertEquals(View.VISIBLE, interview.findViewById(R.id.favouriteButton).getVisibility());
        assertEquals(View.GONE, row(0).findViewById(R.id.favouriteButton).getVisibility());
        assertEquals(View.GONE, row(0).findViewById(R.id.tagLabelText).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ll_Empty).getVisibility());
    }

    @Test
    public void requestRowAsksForAudioUntilGrantedThenLoadsTheEmptyList() {
        // No permission is granted, so the list shows the permission banner and not the empty
        // view.
        openSavedList(false, 0);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_permission).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ll_Empty).getVisibility());

        main.findViewById(R.id.ll_request).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // Exactly one permission is asked for: READ_MEDIA_AUDIO.
        assertEquals(Arrays.asList(Manifest.permission.READ_MEDIA_AUDIO), Arrays.asList(request.requestedPermissions));
        // -1 is PERMISSION_DENIED, so the banner must stay.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1});
        idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_permission).getVisibility());

        main.findViewById(R.id.ll_request).performClick();
        request = shadowOf(main).getLastRequestedPermission();
        // Granted in the shadow as well as in the result array, so any later check the app makes
        // also sees it; 0 is PERMISSION_GRANTED.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0});
        idle();

        assertEquals(View.GONE, main.findViewById(R.id.ll_permission).getVisibility());
        // With the permission but no recordings, the empty view replaces the banner.
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_Empty).getVisibility());
    }

    @Test
    public void tapOpensThePlayerOrThePinScreenForALockedFile() {
        Uri open = record("Open.mp3", 1_700_000_600L);
        record("Secret.mp3", 1_700_000_000L);
        tagDb.addLock("Secret.mp3");
        openSavedList(true, 2);

        // Open.mp3 has the later date, so it is row 0 and opens the player with its name and URI.
        row(0).performClick();
        Intent player = shadowOf(main).getNextStartedActivity();
        assertEquals(FullScreenAudioView.class.getName(), player.getComponent().getClassName());
        assertEquals("Open.mp3", player.getStringExtra("FILENAME"));
        assertEquals(open.toString(), player.getStringExtra("URI"));

        // Secret.mp3 has a Lock row, so tapping it starts the PIN screen instead of the player.
        row(1).performClick();
        Intent pin = shadowOf(main).getNextStartedActivity();
        assertEquals(Lock_Final_Activity.class.getName(), pin.getComponent().getClassName());
        assertEquals("Main", pin.getStringExtra("INTENTE_STRING"));
        assertEquals("Secret.mp3", pin.getStringExtra("FILENAME"));
    }

    @Test
    public void shareSendsTheFileThroughAChooser() {
        Uri uri = record("Memo.mp3", 1_700_000_000L);
        openSavedList(true, 1);

        PopupWindow popup = openMenu(0);
        menuRow(popup, R.string.share).performClick();

        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(uri, send.getParcelableExtra(Intent.EXTRA_STREAM));
        // Picking a menu item also dismisses the popup.
        assertFalse(popup.isShowing());
    }

    @Test
    public void renameChangesTheDisplayNameAndMovesTheTagRows() {
        Uri uri = record("Memo.mp3", 1_700_000_000L);
        tagDb.addTag("Learn", "Memo.mp3");
        favourite("Memo.mp3", uri);
        tagDb.addLock("Memo.mp3");
        openSavedList(true, 1);

        menuRow(openMenu(0), R.string.rename).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(R.id.renameInput);
        // The input shows the name without its extension, and the saved name gets .mp3 back, as
        // the later checks expect.
        assertEquals("Memo", input.getText().toString());
        input.setText("Meeting notes");
        dialog.findViewById(R.id.tvSave).performClick();
        // The row text changes only after the MediaStore update and the list refresh, so the test
        // waits for it.
        idleUntil(() -> text(row(0), R.id.nameText).equals("Meeting notes.mp3"));

        assertEquals("Meeting notes.mp3", displayName(uri));
        // The three tables are keyed by filename, so the rename must move one row in each and
        // leave none under the old name.
        assertEquals(1, count("tag", "Meeting notes.mp3"));
        assertEquals(1, count("Favourite", "Meeting notes.mp3"));
        assertEquals(1, count("Lock", "Meeting notes.mp3"));
        assertEquals(0, count("tag", "Memo.mp3") + count("Favourite", "Memo.mp3") + count("Lock", "Memo.mp3"));
        assertEquals("Recording renamed successfully.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void renameRefusesABlankName() {
        Uri uri = record("Memo.mp3", 1_700_000_000L);
        openSavedList(true, 1);

        menuRow(openMenu(0), R.string.rename).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.renameInput)).setText("   ");
        // Whitespace only counts as invalid: the toast shows, the dialog closes and MediaStore
        // keeps the old name.
        dialog.findViewById(R.id.tvSave).performClick();

        assertEquals("Invalid name.", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertEquals("Memo.mp3", displayName(uri));
    }

    @Test
    public void deleteAfterConfirmRemovesTheRecordingAndItsRows() {
        Uri uri = record("Memo.mp3", 1_700_000_000L);
        tagDb.addTag("Work", "Memo.mp3");
        tagDb.addLock("Memo.mp3");
        favourite("Memo.mp3", uri);
        openSavedList(true, 1);

        menuRow(openMenu(0), R.string.delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the end of the message is checked: the file name followed by a question mark.
        assertTrue(text(dialog, R.id.deleteMessageText).endsWith(" Memo.mp3?"));
        dialog.findViewById(R.id.tvDelete).performClick();
        idle();

        // displayName returns null once the query finds no row for the URI.
        assertNull(displayName(uri));
        assertEquals(0, count("tag", "Memo.mp3") + count("Favourite", "Memo.mp3") + count("Lock", "Memo.mp3"));
        // The adapter drops the row too, and the empty view takes the list's place.
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_Empty).getVisibility());
        assertEquals("Recording deleted successfully.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tagDialogPicksOrAddsATagAndSavesItForTheFile() {
        record("Memo.mp3", 1_700_000_000L);
        openSavedList(true, 1);

        menuRow(openMenu(0), R.string.tag).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View tagList = dialog.findViewById(R.id.tagListLayout);
        // showTagsLayout toggles the tag list open; the idle lets its adapter fill.
        dialog.findViewById(R.id.showTagsLayout).performClick();
        idle();
        assertEquals(View.VISIBLE, tagList.getVisibility());
        RecyclerView tags = dialog.findViewById(R.id.tagRecycler);
        // A set is compared, so the order of the four tags does not matter.
        assertEquals(new HashSet<>(Arrays.asList("--", "Learn", "Work", "Music")), titles(tags));
        titleRow(tags, "Music").performClick();
        assertEquals("Music", text(dialog, R.id.selectedTagText));
        // Picking a tag both selects it and collapses the list.
        assertEquals(View.GONE, tagList.getVisibility());

        dialog.findViewById(R.id.addTagLayout).performClick();
        Dialog addTag = ShadowDialog.getLatestDialog();
        ((EditText) addTag.findViewById(R.id.tagInput)).setText("Ideas");
        addTag.findViewById(R.id.tvYes).performClick();
        idle();
        // A new tag goes into the TagPreferences string set and becomes the selection at once.
        assertTrue(app.getSharedPreferences("TagPreferences", 0).getStringSet("tags", null).contains("Ideas"));
        assertEquals("Ideas", text(dialog, R.id.selectedTagText));
        dialog.findViewById(R.id.showTagsLayout).performClick();
        idle();
        // Reopened, the list is rebuilt from the stored set and now includes Ideas.
        assertTrue(titles(tags).contains("Ideas"));

        dialog.findViewById(R.id.tvSave).performClick();
        // Saving writes a single tag row for the file and refreshes the row's label.
        idleUntil(() -> text(row(0), R.id.tagLabelText).equals("Ideas"));
        assertEquals(1, count("tag", "Memo.mp3"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void lockOpensPremiumWhenUnpaidAndThePinScreenOnceBought() {
        record("Memo.mp3", 1_700_000_000L);
        openSavedList(true, 1);

        menuRow(openMenu(0), R.string.lock).performClick();
        Intent premium = shadowOf(main).getNextStartedActivity();
        assertEquals(PremiumActivity.class.getName(), premium.getComponent().getClassName());
        // Premiumfeature tells the premium screen which feature sent the user; the lock entry
        // sends listenlock along with the file name.
        assertEquals("listenlock", premium.getStringExtra("Premiumfeature"));
        assertEquals("Memo.mp3", premium.getStringExtra("FILENAME"));

        // Bought on the premium screen: the lock action now asks for a first PIN.
        buyPremium(premium);
        menuRow(openMenu(0), R.string.lock).performClick();
        Intent firstPin = shadowOf(main).getNextStartedActivity();
        assertEquals(Lock_First_Pin_Activity.class.getName(), firstPin.getComponent().getClassName());
        assertEquals("Memo.mp3", firstPin.getStringExtra("FILENAME"));
    }

    @Test
    public void lockWithAPinLocksTheFileAndUnlockGoesThroughThePinScreen() {
        record("Memo.mp3", 1_700_000_000L);
        openSavedList(true, 1);
        // buyPremium needs only the feature extra, so the intent is built here instead of being
        // captured from the list.
        buyPremium(new Intent(main, PremiumActivity.class).putExtra("Premiumfeature", "listenlock"));
        // With a PIN already saved, lock applies at once instead of starting the first-PIN screen.
        app.getSharedPreferences("Pin", 0).edit().putString("Pin", "1234").commit();

        // Locking refreshes the list; waiting for the rebind means the next tap uses the locked
        // row's new listener.
        whileRowRebinds(() -> menuRow(openMenu(0), R.string.lock).performClick());
        assertEquals(1, count("Lock", "Memo.mp3"));
        // The row is locked now, so a tap starts the PIN screen instead of the player.
        row(0).performClick();
        assertEquals(Lock_Final_Activity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Once the file is locked, the menu entry's label reads unlock, and menuRow finds it by
        // that label.
        menuRow(openMenu(0), R.string.unlock).performClick();
        Intent unlock = shadowOf(main).getNextStartedActivity();
        assertEquals(Lock_Final_Activity.class.getName(), unlock.getComponent().getClassName());
        assertEquals("Unlock", unlock.getStringExtra("INTENTE_STRING"));
        assertEquals("Memo.mp3", unlock.getStringExtra("FILENAME"));
    }

    @Test
    public void uploadOpensPremiumWhenUnpaid() {
        record("Memo.mp3", 1_700_000_000L);
        openSavedList(true, 1);

        PopupWindow popup = openMenu(0);
        menuRow(popup, R.string.upload_to_drive).performClick();

        Intent premium = shadowOf(main).getNextStartedActivity();
        assertEquals(PremiumActivity.class.getName(), premium.getComponent().getClassName());
        // The upload entry sends listenbackup and closes the popup before leaving.
        assertEquals("listenbackup", premium.getStringExtra("Premiumfeature"));
        assertFalse(popup.isShowing());
    }

    @Test
    public void consentFallbackRenamesAndDeletesOnceTheUserAllows() {
        Uri uri = record("Memo.mp3", 1_700_000_000L);
        tagDb.addTag("Work", "Memo.mp3");
        // Gets the running MediaStore provider for the wrapper to delegate to; try-with-resources
        // releases the client once the wrapper holds the provider.
        try (ContentProviderClient media = app.getContentResolver().acquireContentProviderClient(MediaStore.AUTHORITY)) {
            // From here on, every resolver call for the MediaStore authority goes through
            // ConsentFirstProvider.
            ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ConsentFirstProvider(media.getLocalContentProvider()));
        }
        openSavedList(true, 1);

        menuRow(openMenu(0), R.string.rename).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.renameInput)).setText("Call");
        dialog.findViewById(R.id.tvSave).performClick();
        // The first update threw, so the name has not changed yet.
        assertEquals("Memo.mp3", displayName(uri));
        // Allowing reruns the rename, and the second update passes because askOnce asks only once
        // per kind of change.
        whileRowRebinds(this::allowLastConsent);
        assertEquals("Call.mp3", displayName(uri));
        assertEquals(1, count("tag", "Call.mp3"));

        menuRow(openMenu(0), R.string.delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDelete).performClick();
        // Delete asks first as well, and the file stays until the consent is allowed.
        assertEquals("Call.mp3", displayName(uri));
        allowLastConsent();
        assertNull(displayName(uri));
        assertEquals(0, count("tag", "Call.mp3"));
    }

    @Test
    public void reopeningTheListPastTheInterstitialCountGoesOnWithoutAnAd() {
        record("Memo.mp3", 1_700_000_000L);
        openSavedList(true, 1);
        // Two round trips from tab 0 back to tab 1, each reopening the list and adding to
        // sLaunchCount.
        for (int i = 0; i < 2; i++) {
            main.getBinding().tabLayout.getTabAt(0).select();
            idle();
            main.getBinding().tabLayout.getTabAt(1).select();
            idle();
        }

        // The launch count has reached AdsHelper's interstitial count while no interstitial is
        // loaded, and the list must still show its row.
        assertEquals(AdsHelper.getInterHomeCount(main), MainActivity.sLaunchCount);
        assertNull(AdsHelper.homeInterstitial);
        assertEquals("Memo.mp3", text(row(0), R.id.nameText));
    }

    // --- helpers: input in MediaStore, the app's start, the rows and menus it shows ---

    private Uri record(String name, long dateAdded) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mpeg");
        // Rows get a fixed folder, MIME type and 2048-byte size; the size test divides that size
        // by 1024.
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, "Music/MyRecordings");
        values.put(MediaStore.MediaColumns.SIZE, 2048L);
        Uri uri = app.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
        // DATE_ADDED, in seconds, is written by a separate update after the insert; the list's
        // order follows it.
        ContentValues date = new ContentValues();
        date.put(MediaStore.MediaColumns.DATE_ADDED, dateAdded);
        app.getContentResolver().update(uri, date, null, null);
        return uri;
    }

    private void favourite(String name, Uri uri) {
        ContentValues values = new ContentValues();
        values.put("filename", name);
        values.put("fileuri", uri.toString());
        // A Favourite row holds both the file name and its URI string.
        tagDb.getWritableDatabase().insert("Favourite", null, values);
    }

    /** A returning user's start: the splash opens MainActivity, then the "Saved" tab is chosen. */
    private void openSavedList(boolean granted, int rows) {
        if (granted) {
            shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        }
        // Written before the splash is built so the splash sees it when it picks the next screen.
        app.getSharedPreferences("SETLANG", 0).edit().putBoolean("color", true).commit();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Six seconds of looper time covers the splash's wait before it starts the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent next = shadowOf(splash).getNextStartedActivity();
        main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Tab 1 is the saved list; the idle lets it start loading.
        main.getBinding().tabLayout.getTabAt(1).select();
        idle();
        list = main.findViewById(R.id.rv_files);
        for (int i = 0; i < rows; i++) {
            waitForRow(i);
        }
        // Drops intents started during startup so each test sees only what its own taps start.
        shadowOf(main).clearNextStartedActivities();
    }

    private void waitForRow(int position) {
        // A row is ready only when bound, clickable and showing its size; the size text comes from
        // the background binding.
        idleUntil(() -> row(position) != null && row(position).hasOnClickListeners()
                && !text(row(position), R.id.sizeText).isEmpty());
    }

    private void buyPremium(Intent premiumIntent) {
        Purchases.setPaidForTest(true);
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class, premiumIntent).setup().get();
        idle();
        // layoutContinue is the purchase button; its flag is then read through the application
        // context.
        premium.findViewById(R.id.layoutContinue).performClick();
        idle();
        assertTrue(AdsHelper.getPurchased(app));
    }

    /** The user allows the system's consent dialog that the app started for a MediaStore change. */
    private void allowLastConsent() {
        // The app launched the consent IntentSender, and its request code routes the answer.
        int requestCode = shadowOf(main).getLastIntentSenderRequest().requestCode;
        // RESULT_OK goes through the activity result registry to the app's registered launcher, as
        // if the user had allowed.
        main.getActivityResultRegistry().dispatchResult(requestCode, Activity.RESULT_OK, null);
        idle();
    }

    /** MediaStore for a file that the app doesn't own (Android 10+): each first change asks for consent. */
    private static final class ConsentFirstProvider extends ContentProvider {
        private final ContentProvider media;
        /**
         * Names of changes already refused once, shared by update and delete.
         */
        private final HashSet<String> asked = new HashSet<>();

        ConsentFirstProvider(ContentProvider media) {
            this.media = media;
        }

        private void askOnce(String change) {
            // HashSet.add returns true only the first time, so the first update and the first
            // delete each throw, and later calls pass through.
            if (asked.add(change)) {
                // The RemoteAction needs a PendingIntent; an empty intent is enough for the test.
                PendingIntent consent = PendingIntent.getActivity(media.getContext(), 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
                throw new RecoverableSecurityException(new SecurityException(change), change,
                        new RemoteAction(Icon.createWithData(new byte[0], 0, 0), "Allow", "Allow", consent));
            }
        }

        /**
         * Returns true because the wrapped provider is already created.
         */
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return media.query(uri, p, s, a, o); }
        @Override public String getType(Uri uri) { return media.getType(uri); }
        @Override public Uri insert(Uri uri, ContentValues values) { return media.insert(uri, values); }
        @Override public int delete(Uri uri, String s, String[] a) { askOnce("delete"); return media.delete(uri, s, a); }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { askOnce("update"); return media.update(uri, v, s, a); }
    }

    /** Runs an action that refreshes the list, then waits until the first row is bound anew. */
    private void whileRowRebinds(Runnable action) {
        // The old listener object is kept to compare by identity; the wait relies on each bind
        // setting a new listener.
        View.OnClickListener before = shadowOf(row(0)).getOnClickListener();
        action.run();
        idleUntil(() -> row(0) != null && shadowOf(row(0)).getOnClickListener() != before);
    }

    private View row(int position) {
        // The holder is null for positions not laid out yet, so callers wait on row returning
        // non-null.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private PopupWindow openMenu(int position) {
        ((RecordingViewHolder) list.findViewHolderForAdapterPosition(position)).playImage.performClick();
        return shadowOf(app).getLatestPopupWindow();
    }

    /** The menu row whose label reads the given string; the rows' ids don't name what they do. */
    private View menuRow(PopupWindow popup, int label) {
        View menu = popup.getContentView();
        // Only these six ids are searched, each row's first child being its label TextView; a
        // label that none of them shows fails the test.
        for (int id : new int[]{R.id.share, R.id.delete, R.id.lock, R.id.make_favorite, R.id.trim, R.id.rename}) {
            View row = menu.findViewById(id);
            TextView text = (TextView) ((android.view.ViewGroup) row).getChildAt(0);
            if (text.getText().toString().equals(app.getString(label))) {
                return row;
            }
        }
        throw new AssertionError("no menu row " + app.getString(label));
    }

    private static HashSet<String> titles(RecyclerView tags) {
        HashSet<String> titles = new HashSet<>();
        // Only attached children are read, so any tag scrolled out of view would be missed.
        for (int i = 0; i < tags.getChildCount(); i++) {
            titles.add(text(tags.getChildAt(i), R.id.titleView));
        }
        return titles;
    }

    private static View titleRow(RecyclerView tags, String title) {
        for (int i = 0; i < tags.getChildCount(); i++) {
            View row = tags.getChildAt(i);
            if (text(row, R.id.titleView).equals(title)) {
                return row;
            }
        }
        throw new AssertionError("no tag row " + title);
    }

    private String displayName(Uri uri) {
        try (Cursor cursor = app.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DISPLAY_NAME}, null, null, null)) {
            // A null cursor or an empty result gives null, which the delete test uses to mean the
            // file is gone.
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    private int count(String table, String filename) {
        // filename = ? matches exactly, so the count is the number of rows for that one name.
        try (Cursor cursor = tagDb.getReadableDatabase().query(table, null, "filename = ?", new String[]{filename}, null, null, null)) {
            return cursor.getCount();
        }
    }
}

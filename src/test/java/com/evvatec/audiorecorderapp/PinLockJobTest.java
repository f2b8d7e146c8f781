/*
 * Tests the PIN lock flows once the user counts as paid. They cover setting a PIN from settings
 * through the first-entry and confirm screens, changing it after entering the old one, and locking
 * or unlocking a recording from the list menu. They also cover opening a locked recording after
 * the PIN and refusing wrong or mismatched entries. The PIN lives in the "Pin" preference and
 * locks are rows of the Lock table in tag.db, counted by lockRows. follow returns the screen of
 * the given class started by the previous one, and enter feeds a PIN string to a screen.
 */
package com.evvatec.audiorecorderapp;

import static com.evvatec.audiorecorderapp.MediaTestSupport.text;
import static com.evvatec.audiorecorderapp.PurchaseSteps.enter;
import static com.evvatec.audiorecorderapp.PurchaseSteps.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.view.View;

import app.ads2.AdsHelper;
import app.db.TagDatabase;

import com.evvatec.audiorecorderapp.Activitys.FullScreenAudioView;
import com.evvatec.audiorecorderapp.Activitys.MainActivity;
import com.evvatec.audiorecorderapp.Activitys.SettingActivity;
import com.evvatec.notes.Lock.Lock_Confirm_Pin_Activity;
import com.evvatec.notes.Lock.Lock_Final_Activity;
import com.evvatec.notes.Lock.Lock_First_Pin_Activity;
import com.revenuecat.purchases.Purchases;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Issue 13: the PIN lock, behind the purchase (its unpaid gates are in PremiumJobTest). */
@RunWith(RobolectricTestRunner.class)
public class PinLockJobTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Every test starts paid, so the lock controls lead to the lock screens rather than the
     * premium screen.
     */
    @Before
    public void pay() {
        PurchaseSteps.payThroughRestore();
    }

    @After
    public void resetBilling() {
        Purchases.setPaidForTest(false);
        // sNoFileToLock is static and can be set by a lock flow, so it is cleared to keep the next
        // test independent.
        MainActivity.sNoFileToLock = false;
    }

    private void setPin(String pin) {
        // Writes the PIN directly, skipping the entry screens, for tests that start from an
        // existing PIN; commit makes it visible at once.
        app.getSharedPreferences("Pin", 0).edit().putString("Pin", pin).commit();
    }

    /** How many Lock rows the tag database holds for a file. */
    private int lockRows(String filename) {
        // Matches the file name through a bound argument. try-with-resources closes only the
        // cursor.
        try (Cursor rows = new TagDatabase(app, "tag.db", null, 1).getReadableDatabase()
                .query("Lock", null, "filename = ?", new String[]{filename}, null, null, null)) {
            return rows.getCount();
        }
    }

    @Test
    public void setPinFromSettings() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // With no PIN stored, the row reads not_set.
        assertEquals(settings.getString(R.string.not_set), text(settings, R.id.pinText));
        settings.findViewById(R.id.pinRow).performClick();
        Lock_First_Pin_Activity first = follow(settings, Lock_First_Pin_Activity.class);
        enter(first, "1234");
        Lock_Confirm_Pin_Activity confirm = follow(first, Lock_Confirm_Pin_Activity.class);
        enter(confirm, "1234");
        assertEquals("1234", AdsHelper.getPin(app));
        // A confirmed PIN started from settings leads on to MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
        // A newly built settings screen reads the stored PIN and shows already_set.
        SettingActivity after = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(after.getString(R.string.already_set), text(after, R.id.pinText));
    }

    @Test
    public void changePinAsksForTheOldOneFirst() {
        setPin("1234");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.pinRow).performClick();
        Lock_Final_Activity check = follow(settings, Lock_Final_Activity.class);
        // INTENTE_STRING tells the check screen what follows a correct PIN: "ChangePin" here,
        // "Unlock" and "Main" in the tests below.
        assertEquals("ChangePin", check.getIntent().getStringExtra("INTENTE_STRING"));
        enter(check, "1234");
        Lock_First_Pin_Activity first = follow(check, Lock_First_Pin_Activity.class);
        enter(first, "5678");
        enter(follow(first, Lock_Confirm_Pin_Activity.class), "5678");
        assertEquals("5678", AdsHelper.getPin(app));
        // A change locks no file.
        assertEquals(0, lockRows("null"));
    }

    @Test
    public void lockRecordingFromTheList() {
        setPin("1234");
        MainActivity main = PurchaseSteps.listWithRecording("memo.m4a");
        View menu = PurchaseSteps.menu(main);
        assertEquals(main.getString(R.string.lock), text(menu, R.id.lock_text));
        // The menu's ads area is hidden because the user is paid.
        assertEquals(View.GONE, menu.findViewById(R.id.ads).getVisibility());
        // With a PIN already set, clicking share in the menu adds the Lock row at once without
        // asking for the PIN.
        menu.findViewById(R.id.share).performClick();
        assertEquals(1, lockRows("memo.m4a"));
        // A new MainActivity reads the lock back from the database, so the same menu entry now
        // reads unlock.
        MainActivity reopened = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(main.getString(R.string.unlock), text(PurchaseSteps.menu(reopened), R.id.lock_text));
    }

    @Test
    public void unlockRecordingWithThePin() {
        setPin("1234");
        // Seeds the lock straight into the database so the list starts with a locked file.
        new TagDatabase(app, "tag.db", null, 1).addLock("memo.m4a");
        MainActivity main = PurchaseSteps.listWithRecording("memo.m4a");
        PurchaseSteps.menu(main).findViewById(R.id.share).performClick();
        Lock_Final_Activity check = follow(main, Lock_Final_Activity.class);
        assertEquals("Unlock", check.getIntent().getStringExtra("INTENTE_STRING"));
        enter(check, "1234");
        // The correct PIN removes the file's Lock row before returning to MainActivity.
        assertEquals(0, lockRows("memo.m4a"));
        assertEquals(MainActivity.class.getName(), shadowOf(check).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void openLockedRecordingWithThePin() {
        setPin("1234");
        new TagDatabase(app, "tag.db", null, 1).addLock("memo.m4a");
        MainActivity main = PurchaseSteps.listWithRecording("memo.m4a");
        // Tapping a locked row asks for the PIN in "Main" mode instead of playing the recording.
        PurchaseSteps.row(main).findViewById(R.id.itemLayout).performClick();
        Lock_Final_Activity check = follow(main, Lock_Final_Activity.class);
        assertEquals("Main", check.getIntent().getStringExtra("INTENTE_STRING"));
        enter(check, "1234");
        android.content.Intent player = shadowOf(check).getNextStartedActivity();
        assertEquals(FullScreenAudioView.class.getName(), player.getComponent().getClassName());
        assertEquals("memo.m4a", player.getStringExtra("FILENAME"));
        // The player receives the same URI the check screen was given, so the locked file opens
        // unchanged.
        assertEquals(check.getIntent().getStringExtra("URI"), player.getStringExtra("URI"));
    }

    @Test
    public void lockWithoutPinSetsOneAndLocksTheFile() {
        // No PIN is set, so locking starts PIN setup and carries FILENAME along. That lets the
        // confirm step both store the PIN and lock the file.
        MainActivity main = PurchaseSteps.listWithRecording("memo.m4a");
        PurchaseSteps.menu(main).findViewById(R.id.share).performClick();
        Lock_First_Pin_Activity first = follow(main, Lock_First_Pin_Activity.class);
        assertEquals("memo.m4a", first.getIntent().getStringExtra("FILENAME"));
        enter(first, "2580");
        enter(follow(first, Lock_Confirm_Pin_Activity.class), "2580");
        assertEquals("2580", AdsHelper.getPin(app));
        assertEquals(1, lockRows("memo.m4a"));
    }

    @Test
    public void wrongPinAndMismatchedConfirmationAreRefused() {
        setPin("1234");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.pinRow).performClick();
        Lock_Final_Activity check = follow(settings, Lock_Final_Activity.class);
        enter(check, "4321");
        // A wrong PIN shows the mismatch toast, opens nothing and clears enteredPin to "", so the
        // next attempt starts empty.
        assertEquals("PIN do not match. Try again.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(check).getNextStartedActivity());
        assertEquals("", check.enteredPin);

        // "129" then key_back leaves "12", and "34" completes "1234", which is correct.
        enter(check, "129");
        check.findViewById(R.id.key_back).performClick();
        enter(check, "34");
        Lock_First_Pin_Activity first = follow(check, Lock_First_Pin_Activity.class);
        // "119" then key_back leaves "11", and "11" completes "1111" as the new PIN.
        enter(first, "119");
        first.findViewById(R.id.key_back).performClick();
        enter(first, "11");
        Lock_Confirm_Pin_Activity confirm = follow(first, Lock_Confirm_Pin_Activity.class);
        // "1112" does not match "1111", so the new PIN is never saved and the stored one stays
        // "1234".
        enter(confirm, "1112");
        assertEquals("PIN do not match. Try again.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(confirm).getNextStartedActivity());
        assertEquals("1234", AdsHelper.getPin(app));
    }
}

/*
 * Drives MainActivity's back press under Robolectric and checks three endings: a bottom-sheet exit
 * dialog whose button finishes the activity, an immediate finish that counts exits in the "exitrr"
 * preference, and a one-time rating prompt that keeps the activity open. Each test first calls
 * launch, which seeds preference flags before the activity is created so its startup reads them.
 * It then presses back through back, which drains the main looper so anything the press posted has
 * run before the assertions. tearDown then ends the activity's lifecycle.
 */
package com.evvatec.audiorecorderapp;

import static com.evvatec.audiorecorderapp.MediaTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import com.evvatec.audiorecorderapp.Activitys.MainActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** MainActivity's back: the exit dialog, and the rating prompt before leaving. */
@RunWith(RobolectricTestRunner.class)
public class ExitTest {
    /**
     * Set only by launch, so every test must call launch, or tearDown throws a
     * NullPointerException on this null field.
     */
    private ActivityController<MainActivity> controller;

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    /**
     * Arguments are read as key/value pairs, each written into a preferences file named by the key
     * under that same key. For example ("Exit_Dialog", "true") stores Exit_Dialog=true in file
     * Exit_Dialog. An odd count throws ArrayIndexOutOfBoundsException, and no arguments seed
     * nothing.
     */
    private MainActivity launch(String... remote) {
        Context app = RuntimeEnvironment.getApplication();
        for (int i = 0; i < remote.length; i += 2) {
            app.getSharedPreferences(remote[i], Context.MODE_PRIVATE).edit().putString(remote[i], remote[i + 1]).apply();
        }
        // The preferences are written before setup, so onCreate already sees them; setup takes the
        // activity through create, start and resume.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller.get();
    }

    private static void back(MainActivity main) {
        // Calls onBackPressed directly rather than sending a key event; the idle that follows runs
        // whatever the press posted, such as showing the dialog.
        main.onBackPressed();
        idle();
    }

    @Test
    public void backShowsTheExitDialogWhoseButtonLeaves() {
        MainActivity main = launch("Exit_Dialog", "true");
        back(main);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof BottomSheetDialog);
        assertTrue(dialog.isShowing());
        assertFalse(main.isFinishing());
        // Clicking btnno is expected to dismiss the dialog and finish the activity, not merely
        // close the sheet.
        dialog.findViewById(R.id.btnno).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void offlineTheExitDialogDropsItsAdArea() {
        MainActivity main = launch("Exit_Dialog", "true");
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline; the dialog still shows, but its
        // banner area is expected to be GONE.
        shadowOf(cm).setActiveNetworkInfo(null);
        back(main);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.GONE, dialog.findViewById(R.id.admob_banner_au).getVisibility());
    }

    @Test
    public void withoutTheExitDialogBackLeavesAtOnce() {
        // With no pairs Exit_Dialog stays unset, so one back finishes at once and exitrr counts
        // that single exit as 1.
        MainActivity main = launch();
        back(main);
        assertTrue(main.isFinishing());
        assertEquals(1, main.getSharedPreferences("exitrr", 0).getInt("exitrr", 0));
    }

    @Test
    public void theFirstBackAsksForARatingOnceThenLeaves() {
        MainActivity main = launch("Is_Rate", "true");
        back(main);
        assertFalse(main.isFinishing());
        assertTrue(main.getSharedPreferences("FIRSTRATE", 0).getBoolean("FIRSTRATE", false));
        assertEquals("Review Completed, Thank You!", ShadowToast.getTextOfLatestToast());
        back(main);
        assertTrue(main.isFinishing());
        // Both presses count, the one that stayed for the rating as well as the one that left, so
        // exitrr reads 2.
        assertEquals(2, main.getSharedPreferences("exitrr", 0).getInt("exitrr", 0));
    }
}

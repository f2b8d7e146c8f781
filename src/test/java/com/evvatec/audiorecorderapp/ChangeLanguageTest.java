/*
 * Exercises the Change_Language screen as Settings opens it. A row click marks a language; Done
 * saves its code under "LANG"/"lang" and sets the default Locale; Back or the arrow leave both
 * unchanged. Every exit restarts SettingActivity and finishes the screen. The static languageIndex
 * carries the "picked" state across instances, so it is reset before each test and set directly to
 * reach the unknown-code case.
 */
package com.evvatec.audiorecorderapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvatec.audiorecorderapp.Activitys.SettingActivity;
import com.evvatec.audiorecorderapp.Language.Change_Language;

import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Settings → Change_Language: pick a language, confirm or go back. */
@RunWith(RobolectricTestRunner.class)
public class ChangeLanguageTest {
    @Before
    public void nothingPicked() {
        // The screen keeps "a language was picked" in a static field, which outlives each test's app.
        Change_Language.languageIndex = 0;
    }

    /**
     * Built without an intent, as the screen would be if it were not reached from Settings.
     */
    private static Change_Language open() {
        return Robolectric.buildActivity(Change_Language.class).setup().get();
    }

    /**
     * Null when nothing has been saved, which the back test relies on to show that no save
     * happened.
     */
    private static String savedLanguage(Context context) {
        return context.getSharedPreferences("LANG", Context.MODE_PRIVATE).getString("lang", null);
    }

    private static Intent reopensSettings(Change_Language screen) {
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
        return next;
    }

    @Test
    public void pickAndConfirmSavesAppliesAndSettingsShowsTheLanguage() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("English", ((TextView) settings.findViewById(R.id.languageText)).getText().toString());
        settings.findViewById(R.id.languageRow).performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        Change_Language screen = Robolectric.buildActivity(Change_Language.class, intent).setup().get();
        ImageView french = screen.findViewById(R.id.frenchIcon);
        // getCreatedFromResId tells which drawable resource the icon shows: the unchecked one
        // before any pick.
        assertEquals(R.drawable.ic_not_checked_language, shadowOf(french.getDrawable()).getCreatedFromResId());

        // fourthRow is the French row: after the click its icon turns checked.
        screen.findViewById(R.id.fourthRow).performClick();
        assertEquals(R.drawable.ic_checked_language, shadowOf(french.getDrawable()).getCreatedFromResId());
        screen.findViewById(R.id.doneButton).performClick();
        assertEquals("fr", savedLanguage(screen));
        assertEquals("fr", Locale.getDefault().getLanguage());
        // The intent that the screen started is used to build Settings, which then shows the saved
        // language's name.
        settings = Robolectric.buildActivity(SettingActivity.class, reopensSettings(screen)).setup().get();
        assertEquals("Fran\u00e7ais", ((TextView) settings.findViewById(R.id.languageText)).getText().toString());
    }

    @Test
    public void backLeavesTheLanguageUnchanged() {
        Change_Language screen = open();
        // sixthRow marks a language, but leaving by the arrow neither saves it nor changes the
        // locale, which stays "en".
        screen.findViewById(R.id.sixthRow).performClick();
        screen.findViewById(R.id.backArrow).performClick();
        reopensSettings(screen);
        assertNull(savedLanguage(screen));
        assertEquals("en", Locale.getDefault().getLanguage());

        screen = open();
        screen.findViewById(R.id.sixthRow).performClick();
        // The system back press takes the same path as the arrow: the activity restarts, and
        // nothing is saved.
        screen.onBackPressed();
        reopensSettings(screen);
        assertNull(savedLanguage(screen));
    }

    @Test
    public void confirmWithoutPickReappliesTheSavedLanguageAndUnknownCodeIsOnlySaved() {
        Change_Language screen = open();
        // languageIndex is still 0, so no row was picked and Done falls back to the saved "it" and
        // applies it.
        screen.getSharedPreferences("LANG", Context.MODE_PRIVATE).edit().putString("lang", "it").commit();
        screen.findViewById(R.id.doneButton).performClick();
        assertEquals("it", Locale.getDefault().getLanguage());
        reopensSettings(screen);

        screen = open();
        // languageIndex 1 marks a pick while defaultLanguage holds "xx". Done saves "xx", but the
        // locale keeps "it".
        Change_Language.languageIndex = 1;
        screen.defaultLanguage = "xx";
        screen.findViewById(R.id.doneButton).performClick();
        assertEquals("xx", savedLanguage(screen));
        assertEquals("it", Locale.getDefault().getLanguage());
        reopensSettings(screen);
    }
}

/*
 * Exercises the first-run language screen. One tap on a row marks its language with the checked
 * icon, and a second consecutive tap on the same row applies it. Applying saves the code in
 * "LANG", sets the SETLANG "color" flag, switches the default and resource locale, and starts
 * PremiumActivity with Premiumfeature "mainscreen". The screen starts MainActivity instead when
 * the premium screen is switched off or the user has paid. The helpers open a fresh screen, read
 * the next started activity, read which drawable an icon shows, and read a saved string.
 */
package com.evvatec.audiorecorderapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import com.evvatec.audiorecorderapp.Language.FirstSelect_Language;
import com.revenuecat.purchases.Purchases;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The first-run language screen: mark a row, apply it, go on to the premium or the main screen. */
@RunWith(RobolectricTestRunner.class)
public class FirstSelectLanguageTest {
    @After
    public void unpay() {
        // The paid flag is static and outlives a test, so it is cleared after each one to keep a
        // paid state from leaking into the next test.
        Purchases.setPaidForTest(false);
    }

    private static FirstSelect_Language open() {
        return Robolectric.buildActivity(FirstSelect_Language.class).setup().get();
    }

    private static String opened(FirstSelect_Language screen) {
        // getNextStartedActivity removes the intent it returns, so calling opened twice for one
        // start yields null the second time.
        Intent next = shadowOf(screen).getNextStartedActivity();
        // Short names are relative to the package, for example ".Activitys.PremiumActivity"; null
        // means nothing was started.
        return next == null ? null : next.getComponent().getShortClassName();
    }

    private static int shownArt(FirstSelect_Language screen, int iconId) {
        // getCreatedFromResId tells which drawable resource the icon was loaded from, so marking
        // can be compared with R.drawable.language_checked.
        return shadowOf(((ImageView) screen.findViewById(iconId)).getDrawable()).getCreatedFromResId();
    }

    private static String saved(Context context, String file, String key) {
        // A null default separates a language never saved from one that was.
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, null);
    }

    @Test
    public void secondTapOnARowAppliesItAndOpensThePremiumScreen() {
        FirstSelect_Language screen = open();
        // The first tap only marks German and turns English's icon off; nothing is saved or opened
        // yet.
        screen.findViewById(R.id.sixthRow).performClick();
        assertEquals(R.drawable.language_checked, shownArt(screen, R.id.germanIcon));
        assertEquals(R.drawable.language_unchecked, shownArt(screen, R.id.englishIcon));
        assertNull(opened(screen));

        screen.findViewById(R.id.sixthRow).performClick();
        assertTrue(screen.getSharedPreferences("SETLANG", Context.MODE_PRIVATE).getBoolean("color", false));
        assertEquals("de", saved(screen, "LANG", "lang"));
        // Both the JVM default locale and the activity's resource configuration are expected to
        // switch.
        assertEquals("de", Locale.getDefault().getLanguage());
        assertEquals("de", screen.getResources().getConfiguration().locale.getLanguage());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(".Activitys.PremiumActivity", next.getComponent().getShortClassName());
        assertEquals("mainscreen", next.getStringExtra("Premiumfeature"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void onlyTwoTapsInARowOnOneLanguageApplyIt() {
        FirstSelect_Language screen = open();
        // The taps go sixth, seventh, sixth, so no two consecutive taps hit one row and nothing is
        // applied. The last tap leaves German marked and Hindi unmarked.
        screen.findViewById(R.id.sixthRow).performClick();
        screen.findViewById(R.id.seventhRow).performClick();
        screen.findViewById(R.id.sixthRow).performClick();
        assertEquals(R.drawable.language_checked, shownArt(screen, R.id.germanIcon));
        assertEquals(R.drawable.language_unchecked, shownArt(screen, R.id.hindiIcon));
        assertNull(opened(screen));
        assertNull(saved(screen, "LANG", "lang"));
        // Done applies the marked language.
        screen.findViewById(R.id.firstRow).performClick();
        assertEquals("de", saved(screen, "LANG", "lang"));
        assertEquals(".Activitys.PremiumActivity", opened(screen));
    }

    @Test
    public void unknownCodeIsSavedButNeitherAppliedNorLeft() {
        FirstSelect_Language screen = open();
        // languageCode is set directly to a code the screen has no row for; Done still saves it,
        // but the locale stays "en" and no screen opens.
        screen.languageCode = "xx";
        screen.findViewById(R.id.firstRow).performClick();
        assertEquals("xx", saved(screen, "LANG", "lang"));
        assertEquals("en", Locale.getDefault().getLanguage());
        assertNull(opened(screen));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void englishGoesOnToTheMainScreenWhenPremiumScreenIsOffOrUserPaid() {
        FirstSelect_Language screen = open();
        // Stored as the string "false", written with commit so it is in place before the taps.
        screen.getSharedPreferences("First_PremiumScreen", Context.MODE_PRIVATE).edit()
                .putString("First_PremiumScreen", "false").commit();
        // English marks its row like the others; the second tap applies it.
        screen.findViewById(R.id.sixthRow).performClick();
        screen.findViewById(R.id.fourthRow).performClick();
        assertEquals(R.drawable.language_checked, shownArt(screen, R.id.englishIcon));
        assertEquals(R.drawable.language_unchecked, shownArt(screen, R.id.germanIcon));
        assertNull(opened(screen));
        screen.findViewById(R.id.fourthRow).performClick();
        assertEquals("en", saved(screen, "LANG", "lang"));
        assertTrue(screen.getSharedPreferences("SETLANG", Context.MODE_PRIVATE).getBoolean("color", false));
        assertEquals(".Activitys.MainActivity", opened(screen));

        screen.getSharedPreferences("First_PremiumScreen", Context.MODE_PRIVATE).edit().clear().commit();
        Purchases.setPaidForTest(true);
        // The first pass still finds the user unpaid; its customer-info check records the purchase.
        screen = open();
        // The first pass still finds the user unpaid, so it goes to the premium screen even though
        // the paid flag is already set.
        screen.findViewById(R.id.firstRow).performClick();
        assertEquals(".Activitys.PremiumActivity", opened(screen));
        // Draining the looper runs the posted customer-info callback; only after that does a fresh
        // screen send Done to MainActivity.
        shadowOf(Looper.getMainLooper()).idle();
        screen = open();
        screen.findViewById(R.id.firstRow).performClick();
        assertEquals(".Activitys.MainActivity", opened(screen));
    }

    @Test
    public void everyThirdTapOnTheCountedControlOpensTheConfirmDialog() {
        FirstSelect_Language screen = open();
        screen.findViewById(R.id.secondRow).performClick();
        screen.findViewById(R.id.secondRow).performClick();
        // Two taps on secondRow show no dialog yet.
        assertNull(ShadowDialog.getLatestDialog());
        screen.findViewById(R.id.secondRow).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // tvNo closes the dialog without applying or opening anything.
        dialog.findViewById(R.id.tvNo).performClick();
        assertFalse(dialog.isShowing());
        assertNull(opened(screen));

        // The count carries on from the first three taps: taps four to six open the dialog again,
        // so it shows on every third tap.
        for (int i = 0; i < 3; i++) {
            screen.findViewById(R.id.secondRow).performClick();
        }
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // tvApply applies the marked language, English here because nothing else was marked, and
        // goes to the premium screen.
        dialog.findViewById(R.id.tvApply).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("en", saved(screen, "LANG", "lang"));
        assertEquals(".Activitys.PremiumActivity", opened(screen));
    }
}

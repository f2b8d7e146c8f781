/*
 * Tests the premium screen and the controls gated behind it. Unpaid, the premium screen's continue
 * and restore leave AdsHelper.getPurchased false. Gated controls in settings and the recording
 * list start PremiumActivity with a Premiumfeature extra naming the gate. Paid, continue records
 * the purchase and sends each feature to its next screen, applying side effects such as pausing
 * during calls. Back or the exit button opens a monthly exit offer whose close returns to a screen
 * chosen by the feature. Purchases.setPaidForTest switches payment, and the @After clears it and
 * MainActivity.sNoFileToLock.
 */
package com.evvatec.audiorecorderapp;

import static com.evvatec.audiorecorderapp.MediaTestSupport.idle;
import static com.evvatec.audiorecorderapp.MediaTestSupport.text;
import static com.evvatec.audiorecorderapp.PurchaseSteps.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;

import app.ads2.AdsHelper;

import com.evvatec.audiorecorderapp.Activitys.GoogleDriveActivity;
import com.evvatec.audiorecorderapp.Activitys.MainActivity;
import com.evvatec.audiorecorderapp.Activitys.PremiumActivity;
import com.evvatec.audiorecorderapp.Activitys.SettingActivity;
import com.evvatec.notes.Lock.Lock_First_Pin_Activity;
import com.revenuecat.purchases.Purchases;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Issue 15: the premium screen, its purchase and restore, the exit offer and the feature gates. */
@RunWith(RobolectricTestRunner.class)
public class PremiumJobTest {
    @After
    public void resetBilling() {
        Purchases.setPaidForTest(false);
        MainActivity.sNoFileToLock = false;
    }

    private static SettingActivity settings() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Draining the looper after setup lets startup work posted by the screen finish before any
        // click.
        idle();
        return settings;
    }

    private static PremiumActivity premium(String feature) {
        // FILENAME is always set; only the listenlock feature is checked for passing it on.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PremiumActivity.class)
                .putExtra("Premiumfeature", feature).putExtra("FILENAME", "memo.m4a");
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class, intent).setup().get();
        idle();
        return premium;
    }

    private static void assertOpensPremium(Activity from, String feature) {
        // getNextStartedActivity removes the intent it returns, so each call checks the start
        // caused by the click just before it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(PremiumActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(feature, intent.getStringExtra("Premiumfeature"));
    }

    @Test
    public void premiumScreenShowsPlansAndRefusesUnpaidPurchase() {
        SettingActivity settings = settings();
        // Unpaid, the PIN row opens the premium screen instead of PIN setup.
        settings.findViewById(R.id.pinRow).performClick();
        PremiumActivity premium = follow(settings, PremiumActivity.class);
        assertEquals("$1.99", text(premium, R.id.tvFirstPlanPrice));
        assertEquals("$29.99", text(premium, R.id.tvSecondPlanPrice));
        assertEquals("$59.99", text(premium, R.id.tvThirdPlanPrice));

        // Selecting the weekly plan is expected to give it the first_drawable background and the
        // yearly plan second_unselected.
        premium.findViewById(R.id.weeklyPlanLayout).performClick();
        assertEquals(R.drawable.first_drawable, shadowOf(premium.findViewById(R.id.weeklyPlanLayout).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.second_unselected, shadowOf(premium.findViewById(R.id.yearlyPlanLayout).getBackground()).getCreatedFromResId());
        // Unpaid, continue starts nothing and records no purchase.
        premium.findViewById(R.id.layoutContinue).performClick();
        idle();
        assertNull(shadowOf(premium).getNextStartedActivity());
        assertFalse(AdsHelper.getPurchased(premium));

        // tvSecondLink starts a restore, which finds nothing while unpaid.
        premium.findViewById(R.id.tvSecondLink).performClick();
        idle();
        assertEquals("No purchase found to restore", ShadowToast.getTextOfLatestToast());
        assertFalse(AdsHelper.getPurchased(premium));

        String privacy = "https://example.org/privacy";
        // The privacy address is read from the Privacy_Policy preference. A resolve entry is
        // registered for its view intent so Robolectric's package manager has an activity that can
        // handle it.
        premium.getSharedPreferences("Privacy_Policy", 0).edit().putString("Privacy_Policy", privacy).commit();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "org.example.browser.Browser";
        shadowOf(premium.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(privacy)), browser);
        premium.findViewById(R.id.tvFirstLink).performClick();
        // tvFirstLink is expected to start a view intent carrying exactly the stored address.
        assertEquals(privacy, shadowOf(premium).getNextStartedActivity().getDataString());
    }

    @Test
    public void paidPurchaseUnlocksHiFiAndHidesPremiumRows() {
        SettingActivity settings = settings();
        settings.findViewById(R.id.recordingQualityRow).performClick();
        // Unpaid, picking option1 in the quality dialog is gated and leads to the premium screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.option1).performClick();
        PremiumActivity premium = follow(settings, PremiumActivity.class);
        // Payment is switched on after the screen opened, so the paid state is read at the click,
        // not at creation.
        Purchases.setPaidForTest(true);
        premium.findViewById(R.id.layoutContinue).performClick();
        idle();
        assertTrue(AdsHelper.getPurchased(premium));
        // The purchase returns to settings, where the gated choice now shows as hi-fi quality at
        // 320kbps.
        SettingActivity after = follow(premium, SettingActivity.class);
        assertEquals(after.getString(R.string.hifi_quality), text(after, R.id.recordingQualityText));
        assertEquals("320kbps", text(after, R.id.bitrateText));
        // Once paid, the pro row and all four premium badges are hidden.
        for (int id : new int[]{R.id.proRow, R.id.premiumBadge1, R.id.premiumBadge2, R.id.premiumBadge3, R.id.premiumBadge4}) {
            assertEquals(View.GONE, after.findViewById(id).getVisibility());
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, main.findViewById(R.id.btnback).getVisibility());
    }

    @Test
    public void paidPurchaseTakesEachFeatureToItsNextStep() {
        Purchases.setPaidForTest(true);
        // Each row pairs a feature extra with the class the paid continue must start.
        Object[][] steps = {
                {"duringcall", SettingActivity.class}, {"aftercallscreen", SettingActivity.class},
                {"lockfunction", Lock_First_Pin_Activity.class}, {"listenlock", Lock_First_Pin_Activity.class},
                {"listenbackup", GoogleDriveActivity.class}, {"Setting", SettingActivity.class},
                {"mainscreen", MainActivity.class}};
        for (Object[] step : steps) {
            PremiumActivity premium = premium((String) step[0]);
            premium.findViewById(R.id.layoutContinue).performClick();
            idle();
            Intent next = shadowOf(premium).getNextStartedActivity();
            // The feature name is the assertion message, so a failure names the row that broke.
            assertEquals(step[0].toString(), ((Class<?>) step[1]).getName(), next.getComponent().getClassName());
            // lockfunction runs before listenlock and sets sNoFileToLock true, so listenlock must
            // set it back to false for this check to pass.
            if (step[0].equals("listenlock")) {
                assertEquals("memo.m4a", next.getStringExtra("FILENAME"));
                assertFalse(MainActivity.sNoFileToLock);
            } else if (step[0].equals("lockfunction")) {
                assertTrue(MainActivity.sNoFileToLock);
            }
        }
        Context app = RuntimeEnvironment.getApplication();
        // duringcall is expected to switch pausing during calls on.
        assertTrue(AdsHelper.getPauseDuringCall(app));
        // The default true in this read shows that aftercallscreen wrote false rather than leaving
        // the key missing.
        assertFalse(app.getSharedPreferences("AfterCallScreen", 0).getBoolean("AfterCallScreen", true));
    }

    @Test
    public void unpaidSettingsGatesOpenThePremiumScreen() {
        // Seeds Is_AfterCallScreen as the string "true" before settings open, so the after-call
        // gate is checked with that flag set.
        RuntimeEnvironment.getApplication().getSharedPreferences("Is_AfterCallScreen", 0).edit()
                .putString("Is_AfterCallScreen", "true").commit();
        SettingActivity settings = settings();
        settings.findViewById(R.id.pinRow).performClick();
        assertOpensPremium(settings, "lockfunction");
        settings.findViewById(R.id.driveBackupRow).performClick();
        assertOpensPremium(settings, "listenbackup");
        settings.findViewById(R.id.recordingQualityRow).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.option1).performClick();
        assertOpensPremium(settings, "recordingquality");
        settings.findViewById(R.id.bitrateRow).performClick();
        // The 320 bit-rate choice goes through the same "recordingquality" gate as the quality
        // option.
        ShadowDialog.getLatestDialog().findViewById(R.id.Layout_320_bit_rate).performClick();
        assertOpensPremium(settings, "recordingquality");
        settings.findViewById(R.id.pauseCallCheck).performClick();
        assertOpensPremium(settings, "duringcall");
        settings.findViewById(R.id.afterCallCheck).performClick();
        assertOpensPremium(settings, "aftercallscreen");
        // The gates change no settings: no quality is stored and pausing during calls stays off.
        assertFalse(settings.getSharedPreferences("Recording_Quality", 0).contains("Recording_Quality"));
        assertFalse(AdsHelper.getPauseDuringCall(settings));
    }

    @Test
    public void unpaidListGatesOpenThePremiumScreen() {
        MainActivity main = PurchaseSteps.listWithRecording("memo.m4a");
        // Unpaid, share in the menu opens the premium screen for listenlock and passes the file
        // name along; delete opens it for listenbackup.
        PurchaseSteps.menu(main).findViewById(R.id.share).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals("listenlock", intent.getStringExtra("Premiumfeature"));
        assertEquals("memo.m4a", intent.getStringExtra("FILENAME"));
        PurchaseSteps.menu(main).findViewById(R.id.delete).performClick();
        assertOpensPremium(main, "listenbackup");
    }

    @Test
    public void offlineGateShowsToastAndTurnsTheSwitchBackOff() {
        Context app = RuntimeEnvironment.getApplication();
        // The network is removed before settings open, so the screen starts offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SettingActivity settings = settings();
        CompoundButton pauseCall = settings.findViewById(R.id.pauseCallCheck);
        pauseCall.performClick();
        assertEquals("Please connect to the internet", ShadowToast.getTextOfLatestToast());
        // Offline, the switch is turned back off and no premium screen starts; only the toast is
        // shown.
        assertFalse(pauseCall.isChecked());
        assertNull(shadowOf(settings).getNextStartedActivity());
    }

    @Test
    public void exitOfferShowsMonthlyPlanAndCloseReturnsWhereFeatureSays() {
        PremiumActivity premium = premium("listenlock");
        // The exit button opens the offer dialog without leaving the premium screen.
        premium.findViewById(R.id.btn_exit_static_dialog).performClick();
        idle();
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("$4.99", text(offer, R.id.txt_monthly_price));
        assertEquals("USD 7.96", text(offer, R.id.btn_premium));
        assertEquals("37% OFF", text(offer, R.id.txt_price_off));
        // The dialog has its own view with the same id, and clicking it closes the offer. For
        // listenlock it returns to MainActivity and finishes the premium screen.
        offer.findViewById(R.id.btn_exit_static_dialog).performClick();
        assertFalse(offer.isShowing());
        assertEquals(MainActivity.class.getName(), shadowOf(premium).getNextStartedActivity().getComponent().getClassName());
        assertTrue(premium.isFinishing());
    }

    @Test
    public void exitOfferBuysTheMonthlyPlanOnlyWhenPaid() {
        PremiumActivity premium = premium("duringcall");
        // Back opens the same offer as the exit button.
        premium.onBackPressed();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.layoutContinue).performClick();
        idle();
        // Unpaid, the offer's continue starts nothing and records no purchase.
        assertNull(shadowOf(premium).getNextStartedActivity());
        assertFalse(AdsHelper.getPurchased(premium));

        Purchases.setPaidForTest(true);
        // Back is pressed again for a second offer, because the first continue left the screen
        // open.
        premium.onBackPressed();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.layoutContinue).performClick();
        idle();
        assertTrue(AdsHelper.getPurchased(premium));
        assertTrue(AdsHelper.getPauseDuringCall(premium));
        // Paid, the offer's continue records the purchase, applies the duringcall setting and
        // returns to settings.
        assertEquals(SettingActivity.class.getName(), shadowOf(premium).getNextStartedActivity().getComponent().getClassName());
    }
}

/*
 * Drives SplashActivity under Robolectric and reads which activity it starts next. The routing
 * depends on SharedPreferences entries that each test writes before a run. Each splash run builds
 * a fresh activity, so preferences written earlier in the same test still apply to later runs. The
 * last test follows App's appOpenAdManager through activity start and stop, the Ads_Status
 * preference and the active network.
 */
package com.evvatec.audiorecorderapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import app.ads2.AdsHelper;

import com.evvatec.audiorecorderapp.Activitys.SplashActivity;
import com.evvatec.audiorecorderapp.Ads.App;
import com.evvatec.audiorecorderapp.CallerSDK.CallEndedDialogActivity;
import com.evvatec.audiorecorderapp.Language.FirstSelect_Language;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Where the splash goes (SplashActivity.navigateNext), and the app-open ad on coming to the foreground. */
@RunWith(RobolectricTestRunner.class)
public class SplashRoutingTest {
    /**
     * getShortClassName drops the package prefix when the class lies under the app's package,
     * which is why these names start with a dot.
     */
    private static final String MAIN = ".Activitys.MainActivity";
    private static final String LANGUAGE = ".Language.FirstSelect_Language";

    /**
     * The test application, cast to App so that its appOpenAdManager.isLoadingAd can be read.
     */
    private final App app = (App) RuntimeEnvironment.getApplication();

    /** Runs the splash through its steps; the screen it opens, or null. */
    private static String splashOpens() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the main looper by six seconds, so messages posted with delays up to that
        // length run before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Null means the splash started nothing within those six seconds.
        return next == null ? null : next.getComponent().getShortClassName();
    }

    private void putInt(String file, int value) {
        // The file name doubles as the key, and commit writes synchronously, so the next splash
        // run reads the new value.
        app.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putInt(file, value).commit();
    }

    @Test
    public void routesByTheSettledLanguageAndTheLanguageSetting() {
        putInt("Json_Language", 0);
        assertEquals(MAIN, splashOpens());
        // A value other than 0, 1 and 2 opens nothing: the splash stays.
        putInt("Json_Language", 5);
        assertNull(splashOpens());
        // A language applied on the first-run screen goes to the main screen whatever the setting.
        app.getSharedPreferences("SETLANG", Context.MODE_PRIVATE).edit().putBoolean("color", true).commit();
        assertEquals(MAIN, splashOpens());
    }

    @Test
    public void setting2ShowsTheMainScreenOnceThenTheLanguageScreen() {
        putInt("Json_Language", 2);
        assertEquals(MAIN, splashOpens());
        assertTrue(app.getSharedPreferences("LangNotShownOnce", Context.MODE_PRIVATE)
                .getBoolean("LangNotShownOnce", false));
        // Same setting on a second run: the LangNotShownOnce flag recorded by the first run now
        // sends the splash to the language screen instead.
        assertEquals(LANGUAGE, splashOpens());
    }

    @Test
    public void twoTapsOnTheSplashNavigateAtOnce() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.ed_main).performClick();
        // One tap alone starts nothing, and the looper is never idled in this test, so only the
        // second tap causes the navigation.
        assertNull(shadowOf(splash).getNextStartedActivity());
        splash.findViewById(R.id.ed_main).performClick();
        assertEquals(LANGUAGE, shadowOf(splash).getNextStartedActivity().getComponent().getShortClassName());
    }

    @Test
    public void appOpenAdLoadsOnForegroundOnlyOverOtherScreensOnlineWithAdsOn() {
        // The counter is static, so it is set here rather than left at whatever an earlier test
        // made it.
        AdsHelper.counter = 0;
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).create().start();
        // Bringing the splash itself to the foreground starts no app-open load.
        assertFalse(app.appOpenAdManager.isLoadingAd);
        splash.pause().stop();
        ActivityController<CallEndedDialogActivity> afterCall =
                Robolectric.buildActivity(CallEndedDialogActivity.class).create().start();
        // The after-call dialog coming to the foreground does not start one either.
        assertFalse(app.appOpenAdManager.isLoadingAd);
        afterCall.stop();

        ActivityController<FirstSelect_Language> screen = Robolectric.buildActivity(FirstSelect_Language.class).create().start();
        // An ordinary screen coming to the foreground does start the load.
        assertTrue(app.appOpenAdManager.isLoadingAd);
        // The ad stand-in answers no fill, which ends the load.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(app.appOpenAdManager.isLoadingAd);
        screen.stop();

        app.getSharedPreferences("Ads_Status", Context.MODE_PRIVATE).edit().putString("Ads_Status", "off").commit();
        // Restarting the stopped screen with Ads_Status off leaves the load unstarted.
        screen.start();
        assertFalse(app.appOpenAdManager.isLoadingAd);
        screen.stop();

        app.getSharedPreferences("Ads_Status", Context.MODE_PRIVATE).edit().putString("Ads_Status", "on").commit();
        // Ads are back on but there is no active network, so a restart still starts no load.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        screen.start();
        assertFalse(app.appOpenAdManager.isLoadingAd);
    }
}

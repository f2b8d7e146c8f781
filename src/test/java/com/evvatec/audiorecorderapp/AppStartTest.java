/*
 * Boots the app through its launcher under Robolectric and follows the splash screen to the first
 * screen it opens. The splash is built and set up, and the main looper's clock is then moved on
 * six seconds so that delayed work and the remote config answer can run. The one started activity
 * is read, and a second six-second wait checks that no other start follows.
 */
package com.evvatec.audiorecorderapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.evvatec.audiorecorderapp.Activitys.SplashActivity;
import com.evvatec.audiorecorderapp.Ads.App;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: App boots from the manifest, the launcher runs through its splash, and a screen shows. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void startShowsTheFirstRunLanguageScreen() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The title is read right after setup, before any delayed step has run.
        assertEquals("Voice Recorder", ((TextView) splash.findViewById(R.id.textfirstall)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // App.onCreate ran to its end: the remote config fetch answered.
        assertEquals(Boolean.TRUE, ((App) splash.getApplication()).lifecycleTracker.getValue());
        // getNextStartedActivity removes the start it returns, so the null at the end proves that
        // no later start happened.
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("The app shows: " + next.getComponent().getShortClassName());
        assertEquals("com.evvatec.audiorecorderapp.Language.FirstSelect_Language",
                next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The interstitial failed and navigation went on once: the splash's later step adds none.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}

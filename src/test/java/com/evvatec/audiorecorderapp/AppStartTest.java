package com.evvatec.audiorecorderapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.evvatec.audiorecorderapp.Activitys.SplashActivity;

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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("The app shows: " + next.getComponent().getShortClassName());
        assertEquals("com.evvatec.audiorecorderapp.Language.FirstSelect_Language",
                next.getComponent().getClassName());
    }
}

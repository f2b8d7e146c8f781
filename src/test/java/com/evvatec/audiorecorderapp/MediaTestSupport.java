/*
 * Static helpers shared by the Robolectric tests, plus two shadow classes. idle drains the main
 * looper, and idleUntil repeats that with short sleeps so the app's worker threads can post their
 * results. The text helpers read a TextView's string from an activity, view or dialog, and
 * insertRecording adds an audio entry to MediaStore in the folder the saved list reads. The
 * shadows supply playback speed and Visualizer capture limits that the host leaves empty, and they
 * take effect only in tests that register them as shadows.
 */
package com.evvatec.audiorecorderapp;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.media.audiofx.Visualizer;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.function.BooleanSupplier;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVisualizer;

/** What the tests share: the main looper, waiting, shown text, recordings in MediaStore, and two host gaps. */
public final class MediaTestSupport {
    /**
     * Only static members are used, so the class is never instantiated.
     */
    private MediaTestSupport() {
    }

    /** A recording in the saved list (Music/MyRecordings), holding data unless that is null. */
    public static Uri insertRecording(Context context, String name, byte[] data) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        // The relative path puts the entry in the Music/MyRecordings folder, which is where the
        // saved list is described as reading from.
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, "Music/MyRecordings");
        Uri uri = context.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
        // With null data the entry exists but nothing is written to it.
        if (data != null) {
            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                out.write(data);
            } catch (IOException e) {
                // The checked IOException is wrapped so callers need no throws clause.
                throw new UncheckedIOException(e);
            }
        }
        return uri;
    }

    public static void idle() {
        // Runs every task currently due on the paused main looper, including those posted by
        // clicks and lifecycle calls.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, while the app's worker threads run; up to 10 s. */
    public static void idleUntil(BooleanSupplier condition) {
        // The limit is 500 rounds with a 20 ms sleep each, about 10 s plus idling time. The
        // condition is checked right after each idle, so one that already holds returns after a
        // single idle with no sleep.
        for (int i = 0; i < 500; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt is turned into a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        // fail throws AssertionError, so a condition that never holds fails the test.
        fail("Timed out waiting");
    }

    /**
     * Casts without checking, so an id that is missing or not a TextView throws rather than
     * returning text.
     */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    public static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Robolectric's player leaves the native playback parameters empty (null); this keeps the speed. */
    @Implements(MediaPlayer.class)
    public static class PlayerWithSpeed extends ShadowMediaPlayer {
        /**
         * Starts at 1f, normal speed, so a read before any set reports normal playback.
         */
        private float speed = 1f;

        @Implementation
        protected PlaybackParams getPlaybackParams() {
            // Each call builds new params carrying only the stored speed.
            return new PlaybackParams().setSpeed(speed);
        }

        @Implementation
        protected void setPlaybackParams(PlaybackParams params) {
            // Only the speed is kept; any other field in params is dropped.
            speed = params.getSpeed();
        }

        public float getSpeed() {
            return speed;
        }
    }

    /** Robolectric's Visualizer leaves the native capture limits empty; these are a device's. */
    @Implements(Visualizer.class)
    public static class VisualizerWithLimits extends ShadowVisualizer {
        @Implementation
        protected static int[] getCaptureSizeRange() {
            // Returned as {minimum, maximum} capture size.
            return new int[]{128, 1024};
        }

        @Implementation
        protected static int getMaxCaptureRate() {
            // Visualizer reports capture rate in milliHertz, so this is 20 Hz.
            return 20000;
        }
    }
}

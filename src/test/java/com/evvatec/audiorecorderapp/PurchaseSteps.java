/*
 * Shared steps that drive the app's screens under Robolectric for the premium and PIN-lock tests.
 * They follow a started intent into a live activity, tap PIN digits, buy premium through the
 * restore link, and seed one recording and wait for its list row. They also open that row's menu.
 * listWithRecording and menu both go through row, so neither returns or taps a row whose more
 * button has no listener yet. Each step idles the main looper before returning, so posted work has
 * run before the caller asserts.
 */
package com.evvatec.audiorecorderapp;

import static com.evvatec.audiorecorderapp.MediaTestSupport.idle;
import static com.evvatec.audiorecorderapp.MediaTestSupport.insertRecording;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.evvatec.audiorecorderapp.Activitys.MainActivity;
import com.evvatec.audiorecorderapp.Activitys.PremiumActivity;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Steps that the premium and PIN-lock tests share: following the app's screens and its list. */
final class PurchaseSteps {
    /**
     * Keypad ids indexed by digit value, so KEYS[3] is R.id.key3; enter depends on this order.
     */
    private static final int[] KEYS = {R.id.key0, R.id.key1, R.id.key2, R.id.key3, R.id.key4,
            R.id.key5, R.id.key6, R.id.key7, R.id.key8, R.id.key9};

    private PurchaseSteps() {
    }

    /** Opens the screen that `from` started last, which must be `cls`. */
    static <T extends Activity> T follow(Activity from, Class<T> cls) {
        // The caller must have started an activity from `from` first; this call also consumes that
        // start request.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // Building with the captured intent hands the new screen its extras; setup runs create,
        // start and resume.
        T next = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return next;
    }

    /** Taps the PIN digits on any of the three keypads. */
    static void enter(Activity pinScreen, String pin) {
        // Each character must be 0 to 9: digit - '0' turns '7' into 7 to index KEYS, and any other
        // character falls outside the array.
        for (char digit : pin.toCharArray()) {
            pinScreen.findViewById(KEYS[digit - '0']).performClick();
        }
        // One idle after all taps lets the screen react to the complete PIN.
        idle();
    }

    /** The billing stand-in answers paid; restore on the premium screen records the purchase. */
    static void payThroughRestore() {
        com.revenuecat.purchases.Purchases.setPaidForTest(true);
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        // tvSecondLink is the restore link here; the idle lets its result arrive before the
        // checks.
        premium.findViewById(R.id.tvSecondLink).performClick();
        idle();
        // The purchase must be stored and the screen must move on to MainActivity.
        assertTrue(app.ads2.AdsHelper.getPurchased(premium));
        assertEquals(MainActivity.class.getName(),
                shadowOf(premium).getNextStartedActivity().getComponent().getClassName());
    }

    /** Saves one recording where the list looks, opens the main screen and waits for its row. */
    static MainActivity listWithRecording(String name) {
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front so MainActivity goes straight to loading the list instead of stopping
        // at permission requests.
        shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO",
                "android.permission.READ_MEDIA_AUDIO", "android.permission.POST_NOTIFICATIONS",
                "android.permission.READ_PHONE_STATE");
        // Inserted before MainActivity is built so its first query already finds the recording.
        insertRecording(app, name, null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        row(main);
        return main;
    }

    /** The first list row once its binding (run off the main thread) has wired its menu. */
    static View row(MainActivity main) {
        // Polls up to 100 times, advancing the main clock 50 ms and sleeping 20 ms of real time
        // per round. That is 5 s of looper time and about 2 s of wall time, so the background
        // binding thread can finish.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            RecyclerView list = main.findViewById(R.id.rv_files);
            View row = list.getChildCount() > 0 ? list.getChildAt(0) : null;
            // A row whose more button has no listener is not bound yet, and clicking it would do
            // nothing.
            if (row != null && row.findViewById(R.id.moreButton).hasOnClickListeners()) {
                return row;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("the list row was never bound");
    }

    /** Opens the first row's menu and returns it. */
    static View menu(MainActivity main) {
        row(main).findViewById(R.id.moreButton).performClick();
        // The popup the click just showed is the latest one the shadow application recorded.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView();
    }
}

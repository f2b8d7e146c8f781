/*
 * Routes one task completion by the mode fixed at construction, casting target to the type that
 * mode needs. It also serves as the progress sink for the trimmer's load. After a successful
 * settings fetch, each listed key is copied into its own preferences file before the screens are
 * signalled. A failed fetch skips the copy but still signals, so the screens go on with the values
 * stored before.
 */
package app.dispatch;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import app.audio.TrimmerFragment;

import com.evvatec.audiorecorderapp.Activitys.GoogleDriveActivity;
import com.evvatec.audiorecorderapp.Ads.App;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

/**
 * Completion listener shared by several tasks; the mode says whose. 20: the Drive screen's
 * sign-out finished. 22: counts down the latch
 * that TaskAwaiter waits on. 23: the app's remote settings fetch finished; the fetched values
 * are stored where the screens read them, and App.lifecycleTracker tells the screens to fill
 * their ad areas.
 */
public final class TaskCompletionListener implements OnCompleteListener {
    /** Remote settings that the screens read, each from a preferences file of the same name. */
    private static final String[] REMOTE_STRINGS = {
            "Ads_Status", "Native_Home", "Native_Setting", "Native_Language", "Native_Aftercall",
            "Exit_Dialog", "Is_Rate", "First_PremiumScreen", "Is_AfterCallScreen", "Privacy_Policy"};
    /**
     * These come in as strings and are stored as ints after parsing; the REMOTE_STRINGS keys are
     * stored exactly as fetched.
     */
    private static final String[] REMOTE_INTS = {"Inter_Home_Count", "Json_Language"};

    public final int mode;
    /**
     * GoogleDriveActivity for 20, CountDownLatch for 22, App for 23 and TrimmerFragment for
     * reportProgress. Any other object throws ClassCastException at the cast.
     */
    public final Object target;

    public TaskCompletionListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Mode 21: the trimmer's file load (AudioFileReader.listener) got this far, 0 to 1; the
     * answer is false once the user cancelled the load.
     */
    public boolean reportProgress(double fraction) {
        return ((TrimmerFragment) target).reportLoadProgress(fraction);
    }

    @Override
    public void onComplete(Task task) {
        switch (mode) {
            case 20: {
                // Drive screen sign-out (ClickActionHandler 0) finished: rebuilt with no account,
                // its account row shows the layout's text again.
                GoogleDriveActivity activity = (GoogleDriveActivity) target;
                Toast.makeText(activity, "Signed out", Toast.LENGTH_SHORT).show();
                activity.recreate();
                return;
            }
            case 22:
                ((CountDownLatch) target).countDown();
                return;
            case 23: {
                App app = (App) target;
                if (task.isSuccessful()) {
                    storeRemoteSettings(app);
                }
                app.lifecycleTracker.postValue(Boolean.TRUE);
                return;
            }
            // Every other mode ignores completion, including 21, whose work goes through
            // reportProgress.
            default:
                return;
        }
    }

    /** A key the remote settings don't hold comes back empty and leaves the stored value. */
    private static void storeRemoteSettings(App app) {
        for (String key : REMOTE_STRINGS) {
            String value = app.getFirebaseRemoteConfig().getString(key);
            if (value != null && !value.isEmpty()) {
                prefs(app, key).edit().putString(key, value).apply();
            }
        }
        for (String key : REMOTE_INTS) {
            String value = app.getFirebaseRemoteConfig().getString(key);
            if (value == null || value.isEmpty()) {
                continue;
            }
            try {
                // trim lets " 3 " store 3. A value such as "3.5" fails to parse and is skipped.
                prefs(app, key).edit().putInt(key, Integer.parseInt(value.trim())).apply();
            } catch (NumberFormatException e) {
                // not a number: the stored value stays
            }
        }
    }

    /**
     * Each key gets its own file named after the key.
     */
    private static SharedPreferences prefs(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}

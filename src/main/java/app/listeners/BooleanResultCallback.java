/*
 * Reacts to a Boolean, whether it arrives as an activity result or as an observed value, by
 * refreshing the host screen's ad. Mode 0 expects a MainActivity and reloads its native home ad.
 * Any other mode expects a SettingActivity and refreshes its banner. The granted flag is read, but
 * both outcomes make the same call.
 */
package app.listeners;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.evvatec.audiorecorderapp.Activitys.MainActivity;
import com.evvatec.audiorecorderapp.Activitys.SettingActivity;

public final class BooleanResultCallback implements ActivityResultCallback, Observer {
    public final AppCompatActivity activity;
    public final int mode;

    public BooleanResultCallback(AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /** As an observer of App.lifecycleTracker: each new value is handled like a result. */
    @Override
    public final void onChanged(Object value) {
        onActivityResult(value);
    }

    @Override
    public final void onActivityResult(Object result) {
        AppCompatActivity appCompatActivity = this.activity;
        // A null value throws on unboxing, and a value that is not a Boolean fails this cast.
        Boolean bool = (Boolean) result;
        switch (this.mode) {
            case 0: {
                boolean granted = bool.booleanValue();
                MainActivity mainActivity = (MainActivity) appCompatActivity;
                if (granted) {
                    mainActivity.loadNativeHomeAd();
                } else {
                    mainActivity.loadNativeHomeAd();
                }
                return;
            }
            default: {
                boolean granted = bool.booleanValue();
                SettingActivity settingActivity = (SettingActivity) appCompatActivity;
                if (granted) {
                    settingActivity.refreshAdBanner();
                } else {
                    settingActivity.refreshAdBanner();
                }
                return;
            }
        }
    }
}

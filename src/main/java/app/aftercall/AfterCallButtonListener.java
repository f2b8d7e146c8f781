/*
 * Starts one of two app screens when a view is clicked, chosen by the mode given at construction;
 * the same context both builds the intent and launches it.
 */
package app.aftercall;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evvatec.audiorecorderapp.Activitys.SettingActivity;
import com.evvatec.audiorecorderapp.Activitys.SplashActivity;

/**
 * Click listener of the after-call screen's two buttons (CustomButtonLayout): 0 opens the app
 * through its start screen, 1 opens its settings.
 */
public final class AfterCallButtonListener implements View.OnClickListener {
    public final Context context;
    public final int mode;

    public AfterCallButtonListener(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // Only 0 selects SplashActivity; any other mode, not just 1, opens SettingActivity.
        Class<?> target = mode == 0 ? SplashActivity.class : SettingActivity.class;
        // FLAG_ACTIVITY_NEW_TASK lets the start work when the context is not an activity.
        context.startActivity(new Intent(context, target).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}

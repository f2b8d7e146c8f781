/*
 * Guides the user to grant drawing over other apps. onCreate either returns to MainActivity at
 * once when the permission is already held, or builds the guide dialog and starts a TaskRunnable
 * on the shared main-thread handler. onOverlayPermissionGranted is the single way back to
 * MainActivity. onDestroy clears the handler and the dialog so neither outlives the activity.
 */
package com.evvatec.audiorecorderapp.Guide1;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import app.ads2.AdsHelper;
import app.handlers.TaskRunnable;
import app.listeners.ActionClickListener;
import app.utils.WindowUtils;

import com.evvatec.audiorecorderapp.Activitys.MainActivity;
import com.evvatec.audiorecorderapp.R;

/**
 * Permission guide for the after-call screen: a dialog explains the overlay permission, its allow
 * button opens the overlay settings (ActionClickListener's default mode), and TaskRunnable case 16
 * polls every 500 ms until it is granted, then brings the app back and closes the guide.
 */
public final class NewPermission_Activity extends AppCompatActivity {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Dialog guideDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale is applied before the dialog is built, so its layout is inflated after the
        // saved language is set.
        AdsHelper.setAppLocale(this, AdsHelper.getLanguage(this));
        // There is nothing to ask for: the code goes straight back to MainActivity and closes,
        // without creating the dialog or starting the poll.
        if (Settings.canDrawOverlays(this)) {
            onOverlayPermissionGranted();
            finish();
            return;
        }
        guideDialog = new Dialog(this);
        guideDialog.setContentView(R.layout.call_screen_autostart_dialog);
        Window window = guideDialog.getWindow();
        if (window != null) {
            WindowUtils.setBackground(0, window);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Because the dialog is not cancelable, back presses and outside taps leave it up; on this
        // screen only the close icon finishes it.
        guideDialog.setCancelable(false);
        guideDialog.findViewById(R.id.iv_close).setOnClickListener(v -> finish());
        Intent overlaySettings = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + getPackageName()));
        guideDialog.findViewById(R.id.tvAllow).setOnClickListener(
                new ActionClickListener(this, overlaySettings, guideDialog, 2));
        guideDialog.show();
        // Returning from system settings shows no app-open ad, as in MainActivity's overlay step.
        AdsHelper.counter = 1;
        // The poll runs on this handler, which is why onDestroy clears it: otherwise a check could
        // fire after the activity is gone.
        handler.postDelayed(new TaskRunnable(handler, this, 16, false), 500L);
    }

    /** Brings the app back in front of the overlay settings once drawing over apps is allowed. */
    public void onOverlayPermissionGranted() {
        // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity and drops the screens above
        // it, instead of stacking a new copy.
        startActivity(new Intent(this, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        // Dismissing a dialog that is still showing before the activity is destroyed keeps its
        // window from leaking.
        if (guideDialog != null && guideDialog.isShowing()) {
            guideDialog.dismiss();
        }
        super.onDestroy();
    }
}

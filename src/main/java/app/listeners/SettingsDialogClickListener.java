/*
 * Handles the buttons of SettingActivity's dialogs, with the mode choosing which pending activity
 * field to commit. Mode 0 dismisses the dialog and opens the app's system details page, after
 * setting pendingOverlayCheck on the activity and AdsHelper.counter to 1. Modes 1 to 5 and the
 * default copy a choice left by the other listeners in this package onto its label. They then save
 * it through AdsHelper or a SharedPreferences file named after its key, and only then dismiss the
 * dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import app.ads2.AdsHelper;
import com.evvatec.audiorecorderapp.Activitys.SettingActivity;

public final class SettingsDialogClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final SettingActivity activity;
    public final int mode;

    /**
     * The two-argument form always builds a mode 0 listener, the settings-page button.
     */
    public SettingsDialogClickListener(Dialog dialog, SettingActivity activity) {
        this.mode = 0;
        this.dialog = dialog;
        this.activity = activity;
    }

    public SettingsDialogClickListener(SettingActivity activity, Dialog dialog, int i) {
        this.mode = i;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        switch (mode) {
            case 0:
                // Opens the app's system settings page
                int companion = SettingActivity.REQUEST_CODE_CONSTANT;
                // The dialog is closed before the app is left, so it does not stay on screen
                // behind the settings page.
                dialog.dismiss();
                // Both values are set before startActivity, so they are already in place when the
                // activity gives way to the settings screen.
                activity.pendingOverlayCheck = true;
                AdsHelper.counter = 1;
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                String snapshot = activity.getPackageName();
                // Uri.fromParts builds a package: URI naming this app, which
                // APPLICATION_DETAILS_SETTINGS uses to choose the app to show.
                intent.setData(Uri.fromParts("package", snapshot, null));
                intent.setFlags(268435456);
                activity.startActivity(intent);
                return;

            case 1:
                // Mode 1 and the default do the same work in a different order. Both commit the
                // quality and bitrate pair that RecordingQualityClickListener modes 0 to 3 leave
                // on the activity.
                activity.getBinding().recordingQualityText.setText(activity.recordingQuality);
                activity.getBinding().bitrateText.setText(activity.encoderBitrate);
                AdsHelper.setRecordingQuality(activity, activity.recordingQuality);
                AdsHelper.setEncoderBitrate(activity, activity.encoderBitrate);
                dialog.dismiss();
                return;

            case 2:
                activity.getBinding().recordingModeText.setText(activity.recordingMode);
                // Commits recordingMode from RecordingModeClickListener. apply() updates the
                // in-memory preferences at once and writes to disk in the background, so the
                // dialog can close without waiting.
                SharedPreferences prefs = activity.getSharedPreferences("Recording_Mode", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("Recording_Mode", activity.recordingMode);
                editor.apply();
                dialog.dismiss();
                return;

            case 3:
                // Commits the rate left by SamplingRateClickListener.
                activity.getBinding().samplingRateText.setText(activity.samplingRate);
                SharedPreferences prefs2 = activity.getSharedPreferences("Sampling_Rate", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor2 = prefs2.edit();
                editor2.putString("Sampling_Rate", activity.samplingRate);
                editor2.apply();
                dialog.dismiss();
                return;

            case 4:
                // Commits the format left by RecordingQualityClickListener modes 4 and up.
                activity.getBinding().outputFormatText.setText(activity.outputFormat);
                SharedPreferences prefs3 = activity.getSharedPreferences("Recording_Format", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor3 = prefs3.edit();
                editor3.putString("Recording_Format", activity.outputFormat);
                editor3.apply();
                dialog.dismiss();
                return;

            case 5:
                // Commits the Mono or Stereo choice left by AudioTrackClickListener.
                activity.getBinding().audioTrackText.setText(activity.audioTrack);
                SharedPreferences prefs4 = activity.getSharedPreferences("Audio_Track", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor4 = prefs4.edit();
                editor4.putString("Audio_Track", activity.audioTrack);
                editor4.apply();
                dialog.dismiss();
                return;

            default:
                activity.getBinding().bitrateText.setText(activity.encoderBitrate);
                activity.getBinding().recordingQualityText.setText(activity.recordingQuality);
                AdsHelper.setEncoderBitrate(activity, activity.encoderBitrate);
                AdsHelper.setRecordingQuality(activity, activity.recordingQuality);
                dialog.dismiss();
                return;
        }
    }
}

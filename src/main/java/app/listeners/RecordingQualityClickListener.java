/*
 * Handles taps in two SettingActivity choice dialogs that share four icon rows. Modes 0 to 3 pick
 * a recording quality together with its encoder bitrate, and modes 4 and up pick an output format.
 * Each branch writes the choice to activity fields and moves the check mark to the matching icon,
 * leaving the other three as circles. The top quality is gated on a purchase checked through
 * AdsHelper, and users who have not bought are sent to PremiumActivity.
 * SettingsDialogClickListener later copies these fields to the labels and to storage.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import app.ads2.AdsHelper;
import com.evvatec.audiorecorderapp.Activitys.PremiumActivity;
import com.evvatec.audiorecorderapp.Activitys.SettingActivity;
import com.evvatec.audiorecorderapp.R;

public final class RecordingQualityClickListener implements View.OnClickListener {

    /**
     * The SettingActivity whose recordingQuality, encoderBitrate and outputFormat fields hold the
     * pending choice.
     */
    public final SettingActivity activity;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final ImageView fourthIcon;
    /**
     * Quality rows are modes 0 to 3 and format rows are modes 4 to 6 plus the default. For
     * example, mode 5 checks the second icon, just as mode 1 does.
     */
    public final int mode;

    public RecordingQualityClickListener(SettingActivity activity, ImageView firstIcon, ImageView secondIcon,
                                        ImageView thirdIcon, ImageView fourthIcon, int i) {
        this.mode = i;
        this.activity = activity;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
    }

    @Override
    public final void onClick(View it) {
        ImageView firstIcon;
        ImageView secondIcon;
        ImageView thirdIcon;
        ImageView fourthIcon;
        // Modes 0-3 pick a recording quality, modes 4 and up an output format
        switch (mode) {
            case 0:
                firstIcon = this.firstIcon;
                secondIcon = this.secondIcon;
                thirdIcon = this.thirdIcon;
                fourthIcon = this.fourthIcon;
                int companion = SettingActivity.REQUEST_CODE_CONSTANT;
                // Hi-Fi with 320kbps is applied only when AdsHelper reports a purchase. Otherwise
                // the user is sent to PremiumActivity when online, or shown a toast when offline,
                // and the fields keep their previous values.
                if (AdsHelper.getPurchased(activity).equals(true)) {
                    activity.recordingQuality = "Hi-Fi";
                    activity.encoderBitrate = "320kbps";
                } else if (AdsHelper.isNetworkConnected(activity)) {
                    // "recordingquality" is one of the feature keys the purchase callbacks in this
                    // package route on. Their branch for it stores Hi-Fi and 320kbps through
                    // AdsHelper and opens SettingActivity.
                    Intent intent = new Intent(activity, PremiumActivity.class)
                            .putExtra("Premiumfeature", "recordingquality");
                    activity.startActivity(intent);
                } else {
                    Toast.makeText(activity, "Please connect to the internet", Toast.LENGTH_SHORT).show();
                }
                firstIcon.setImageResource(R.drawable.check);
                secondIcon.setImageResource(R.drawable.circle);
                thirdIcon.setImageResource(R.drawable.circle);
                fourthIcon.setImageResource(R.drawable.circle);
                return;

            case 1:
                firstIcon = this.firstIcon;
                secondIcon = this.secondIcon;
                thirdIcon = this.thirdIcon;
                fourthIcon = this.fourthIcon;
                // Every quality branch sets the label and its bitrate together: High is 192kbps,
                // Medium 128kbps and Low 96kbps. This lets SettingsDialogClickListener save them
                // as a pair.
                activity.recordingQuality = "High";
                activity.encoderBitrate = "192kbps";
                firstIcon.setImageResource(R.drawable.circle);
                secondIcon.setImageResource(R.drawable.check);
                thirdIcon.setImageResource(R.drawable.circle);
                fourthIcon.setImageResource(R.drawable.circle);
                return;

            case 2:
                firstIcon = this.firstIcon;
                secondIcon = this.secondIcon;
                thirdIcon = this.thirdIcon;
                fourthIcon = this.fourthIcon;
                activity.recordingQuality = "Medium";
                activity.encoderBitrate = "128kbps";
                firstIcon.setImageResource(R.drawable.circle);
                secondIcon.setImageResource(R.drawable.circle);
                thirdIcon.setImageResource(R.drawable.check);
                fourthIcon.setImageResource(R.drawable.circle);
                return;

            case 3:
                firstIcon = this.firstIcon;
                secondIcon = this.secondIcon;
                thirdIcon = this.thirdIcon;
                fourthIcon = this.fourthIcon;
                activity.recordingQuality = "Low";
                activity.encoderBitrate = "96kbps";
                firstIcon.setImageResource(R.drawable.circle);
                secondIcon.setImageResource(R.drawable.circle);
                thirdIcon.setImageResource(R.drawable.circle);
                fourthIcon.setImageResource(R.drawable.check);
                return;

            case 4:
                firstIcon = this.firstIcon;
                secondIcon = this.secondIcon;
                thirdIcon = this.thirdIcon;
                fourthIcon = this.fourthIcon;
                // Format choices change only outputFormat; quality and bitrate stay as they were.
                activity.outputFormat = "m4a";
                firstIcon.setImageResource(R.drawable.check);
                secondIcon.setImageResource(R.drawable.circle);
                thirdIcon.setImageResource(R.drawable.circle);
                fourthIcon.setImageResource(R.drawable.circle);
                return;

            case 5:
                firstIcon = this.firstIcon;
                secondIcon = this.secondIcon;
                thirdIcon = this.thirdIcon;
                fourthIcon = this.fourthIcon;
                activity.outputFormat = "aac";
                firstIcon.setImageResource(R.drawable.circle);
                secondIcon.setImageResource(R.drawable.check);
                thirdIcon.setImageResource(R.drawable.circle);
                fourthIcon.setImageResource(R.drawable.circle);
                return;

            case 6:
                firstIcon = this.firstIcon;
                secondIcon = this.secondIcon;
                thirdIcon = this.thirdIcon;
                fourthIcon = this.fourthIcon;
                activity.outputFormat = "amr";
                firstIcon.setImageResource(R.drawable.circle);
                secondIcon.setImageResource(R.drawable.circle);
                thirdIcon.setImageResource(R.drawable.check);
                fourthIcon.setImageResource(R.drawable.circle);
                return;

            // Mode 7, any higher mode and any negative mode land here and select mp3.
            default:
                firstIcon = this.firstIcon;
                secondIcon = this.secondIcon;
                thirdIcon = this.thirdIcon;
                fourthIcon = this.fourthIcon;
                activity.outputFormat = "mp3";
                firstIcon.setImageResource(R.drawable.circle);
                secondIcon.setImageResource(R.drawable.circle);
                thirdIcon.setImageResource(R.drawable.circle);
                fourthIcon.setImageResource(R.drawable.check);
                return;
        }
    }
}

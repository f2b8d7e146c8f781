/*
 * Handles a tap on one of two audio-track choices in SettingActivity. Mode 0 stores "Mono" in the
 * activity's audioTrack field and any other mode stores "Stereo", then the check mark moves to the
 * matching icon. Nothing is saved here: SettingsDialogClickListener mode 5 later shows and stores
 * the chosen value.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;

import com.evvatec.audiorecorderapp.Activitys.SettingActivity;
import com.evvatec.audiorecorderapp.R;

public final class AudioTrackClickListener implements View.OnClickListener {

    public final SettingActivity activity;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final int mode;

    public AudioTrackClickListener(SettingActivity activity, ImageView firstIcon, ImageView secondIcon, int i) {
        this.mode = i;
        this.activity = activity;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
    }

    @Override
    public final void onClick(View it) {
        ImageView firstIcon;
        ImageView secondIcon;
        // Any mode other than 0, including negative values, takes the Stereo branch.
        switch (mode) {
            case 0:
                firstIcon = this.firstIcon;
                secondIcon = this.secondIcon;
                activity.audioTrack = "Mono";
                firstIcon.setImageResource(R.drawable.check);
                secondIcon.setImageResource(R.drawable.circle);
                return;

            default:
                firstIcon = this.firstIcon;
                secondIcon = this.secondIcon;
                activity.audioTrack = "Stereo";
                firstIcon.setImageResource(R.drawable.circle);
                secondIcon.setImageResource(R.drawable.check);
                return;
        }
    }
}

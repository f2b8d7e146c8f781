/*
 * Handles a tap on one of three recording-mode choices in SettingActivity. It stores "Normal" for
 * mode 0, "Interview" for mode 1 and "Meeting" for any other mode in the activity's recordingMode
 * field. Each branch shows the check icon on the chosen row and the circle icon on the other two.
 * The value stays in memory until SettingsDialogClickListener mode 2 writes it to the
 * "Recording_Mode" preferences.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;

import com.evvatec.audiorecorderapp.Activitys.SettingActivity;
import com.evvatec.audiorecorderapp.R;

public final class RecordingModeClickListener implements View.OnClickListener {

    public final SettingActivity activity;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    /**
     * Fixed per row at construction. Any mode other than 0 and 1, negative values included,
     * selects Meeting.
     */
    public final int mode;

    public RecordingModeClickListener(SettingActivity activity, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, int i) {
        this.mode = i;
        this.activity = activity;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
    }

    @Override
    public final void onClick(View it) {
        ImageView firstIcon;
        ImageView secondIcon;
        ImageView thirdIcon;
        switch (mode) {
            case 0:
                firstIcon = this.firstIcon;
                secondIcon = this.secondIcon;
                thirdIcon = this.thirdIcon;
                // Only the field changes here. The recordingModeText label is refreshed only by
                // SettingsDialogClickListener mode 2.
                activity.recordingMode = "Normal";
                firstIcon.setImageResource(R.drawable.check);
                secondIcon.setImageResource(R.drawable.circle);
                thirdIcon.setImageResource(R.drawable.circle);
                return;

            case 1:
                firstIcon = this.firstIcon;
                secondIcon = this.secondIcon;
                thirdIcon = this.thirdIcon;
                activity.recordingMode = "Interview";
                firstIcon.setImageResource(R.drawable.circle);
                secondIcon.setImageResource(R.drawable.check);
                thirdIcon.setImageResource(R.drawable.circle);
                return;

            default:
                firstIcon = this.firstIcon;
                secondIcon = this.secondIcon;
                thirdIcon = this.thirdIcon;
                activity.recordingMode = "Meeting";
                firstIcon.setImageResource(R.drawable.circle);
                secondIcon.setImageResource(R.drawable.circle);
                thirdIcon.setImageResource(R.drawable.check);
                return;
        }
    }
}

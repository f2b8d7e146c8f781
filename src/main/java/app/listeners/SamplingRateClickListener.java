/*
 * Handles a tap on one of eight sampling-rate rows in SettingActivity. The mode fixed at
 * construction picks the rate, from "96kHz" for mode 0 down through 48, 44, 32, 22, 16 and 11 kHz,
 * to "8kHz" for every other mode. The rate is stored as text in the activity's samplingRate field.
 * Each branch then draws the check icon on the chosen row and the circle icon on the other seven,
 * so one row shows the check after any tap. The value is kept only in memory here;
 * SettingsDialogClickListener mode 3 later copies it to the label and to the "Sampling_Rate"
 * preferences.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;

import com.evvatec.audiorecorderapp.Activitys.SettingActivity;
import com.evvatec.audiorecorderapp.R;

public final class SamplingRateClickListener implements View.OnClickListener {

    /**
     * Receives the chosen rate in samplingRate. This listener never reads the field back.
     */
    public final SettingActivity activity;
    /**
     * The eight row icons in the order the modes use them: the first icon carries the check for
     * mode 0, the second for mode 1, and so on, with the eighth for the default branch.
     */
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final ImageView fourthIcon;
    public final ImageView fifthIcon;
    public final ImageView sixthIcon;
    public final ImageView seventhIcon;
    public final ImageView eighthIcon;
    /**
     * Values 0 to 6 select a specific rate. Mode 7, any larger value and any negative value all
     * reach the default and select 8kHz.
     */
    public final int mode;

    /**
     * Every instance needs all eight icons, because each branch repaints every row and not only
     * the tapped one.
     */
    public SamplingRateClickListener(SettingActivity activity, ImageView firstIcon, ImageView secondIcon,
                                    ImageView thirdIcon, ImageView fourthIcon, ImageView fifthIcon,
                                    ImageView sixthIcon, ImageView seventhIcon, ImageView eighthIcon, int i) {
        this.mode = i;
        this.activity = activity;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.fifthIcon = fifthIcon;
        this.sixthIcon = sixthIcon;
        this.seventhIcon = seventhIcon;
        this.eighthIcon = eighthIcon;
    }

    @Override
    public final void onClick(View it) {
        ImageView firstIcon;
        ImageView secondIcon;
        ImageView thirdIcon;
        ImageView fourthIcon;
        ImageView fifthIcon;
        ImageView sixthIcon;
        ImageView seventhIcon;
        ImageView eighthIcon;
        // Every case follows the same three steps: copy the fields to locals, store the rate text,
        // then repaint all eight icons.
        switch (mode) {
            // To add a rate, a new case must put the check on its own icon and the circle on all
            // the others, or two rows will show a check at once.
            case 0:
                firstIcon = this.firstIcon;
                secondIcon = this.secondIcon;
                thirdIcon = this.thirdIcon;
                fourthIcon = this.fourthIcon;
                fifthIcon = this.fifthIcon;
                sixthIcon = this.sixthIcon;
                seventhIcon = this.seventhIcon;
                eighthIcon = this.eighthIcon;
                // Mode 0 is the highest rate, 96kHz, shown on the first icon.
                activity.samplingRate = "96kHz";
                // Repainting all eight rows, rather than only the old and new ones, means the
                // listener needs no memory of the previous choice.
                firstIcon.setImageResource(R.drawable.check);
                secondIcon.setImageResource(R.drawable.circle);
                thirdIcon.setImageResource(R.drawable.circle);
                fourthIcon.setImageResource(R.drawable.circle);
                fifthIcon.setImageResource(R.drawable.circle);
                sixthIcon.setImageResource(R.drawable.circle);
                seventhIcon.setImageResource(R.drawable.circle);
                eighthIcon.setImageResource(R.drawable.circle);
                return;

            case 1:
                firstIcon = this.firstIcon;
                secondIcon = this.secondIcon;
                thirdIcon = this.thirdIcon;
                fourthIcon = this.fourthIcon;
                fifthIcon = this.fifthIcon;
                sixthIcon = this.sixthIcon;
                seventhIcon = this.seventhIcon;
                eighthIcon = this.eighthIcon;
                // Mode 1 stores 48kHz and checks the second icon.
                activity.samplingRate = "48kHz";
                firstIcon.setImageResource(R.drawable.circle);
                secondIcon.setImageResource(R.drawable.check);
                thirdIcon.setImageResource(R.drawable.circle);
                fourthIcon.setImageResource(R.drawable.circle);
                fifthIcon.setImageResource(R.drawable.circle);
                sixthIcon.setImageResource(R.drawable.circle);
                seventhIcon.setImageResource(R.drawable.circle);
                eighthIcon.setImageResource(R.drawable.circle);
                return;

            case 2:
                firstIcon = this.firstIcon;
                secondIcon = this.secondIcon;
                thirdIcon = this.thirdIcon;
                fourthIcon = this.fourthIcon;
                fifthIcon = this.fifthIcon;
                sixthIcon = this.sixthIcon;
                seventhIcon = this.seventhIcon;
                eighthIcon = this.eighthIcon;
                // Mode 2 stores the text "44kHz" and checks the third icon. The exact text matters
                // because SettingsDialogClickListener saves it unchanged in the "Sampling_Rate"
                // preferences.
                activity.samplingRate = "44kHz";
                firstIcon.setImageResource(R.drawable.circle);
                secondIcon.setImageResource(R.drawable.circle);
                thirdIcon.setImageResource(R.drawable.check);
                fourthIcon.setImageResource(R.drawable.circle);
                fifthIcon.setImageResource(R.drawable.circle);
                sixthIcon.setImageResource(R.drawable.circle);
                seventhIcon.setImageResource(R.drawable.circle);
                eighthIcon.setImageResource(R.drawable.circle);
                return;

            case 3:
                firstIcon = this.firstIcon;
                secondIcon = this.secondIcon;
                thirdIcon = this.thirdIcon;
                fourthIcon = this.fourthIcon;
                fifthIcon = this.fifthIcon;
                sixthIcon = this.sixthIcon;
                seventhIcon = this.seventhIcon;
                eighthIcon = this.eighthIcon;
                // Mode 3 stores 32kHz and checks the fourth icon.
                activity.samplingRate = "32kHz";
                firstIcon.setImageResource(R.drawable.circle);
                secondIcon.setImageResource(R.drawable.circle);
                thirdIcon.setImageResource(R.drawable.circle);
                fourthIcon.setImageResource(R.drawable.check);
                fifthIcon.setImageResource(R.drawable.circle);
                sixthIcon.setImageResource(R.drawable.circle);
                seventhIcon.setImageResource(R.drawable.circle);
                eighthIcon.setImageResource(R.drawable.circle);
                return;

            case 4:
                firstIcon = this.firstIcon;
                secondIcon = this.secondIcon;
                thirdIcon = this.thirdIcon;
                fourthIcon = this.fourthIcon;
                fifthIcon = this.fifthIcon;
                sixthIcon = this.sixthIcon;
                seventhIcon = this.seventhIcon;
                eighthIcon = this.eighthIcon;
                // Mode 4 stores 22kHz and checks the fifth icon.
                activity.samplingRate = "22kHz";
                firstIcon.setImageResource(R.drawable.circle);
                secondIcon.setImageResource(R.drawable.circle);
                thirdIcon.setImageResource(R.drawable.circle);
                fourthIcon.setImageResource(R.drawable.circle);
                fifthIcon.setImageResource(R.drawable.check);
                sixthIcon.setImageResource(R.drawable.circle);
                seventhIcon.setImageResource(R.drawable.circle);
                eighthIcon.setImageResource(R.drawable.circle);
                return;

            case 5:
                firstIcon = this.firstIcon;
                secondIcon = this.secondIcon;
                thirdIcon = this.thirdIcon;
                fourthIcon = this.fourthIcon;
                fifthIcon = this.fifthIcon;
                sixthIcon = this.sixthIcon;
                seventhIcon = this.seventhIcon;
                eighthIcon = this.eighthIcon;
                // Mode 5 stores 16kHz and checks the sixth icon.
                activity.samplingRate = "16kHz";
                firstIcon.setImageResource(R.drawable.circle);
                secondIcon.setImageResource(R.drawable.circle);
                thirdIcon.setImageResource(R.drawable.circle);
                fourthIcon.setImageResource(R.drawable.circle);
                fifthIcon.setImageResource(R.drawable.circle);
                sixthIcon.setImageResource(R.drawable.check);
                seventhIcon.setImageResource(R.drawable.circle);
                eighthIcon.setImageResource(R.drawable.circle);
                return;

            case 6:
                firstIcon = this.firstIcon;
                secondIcon = this.secondIcon;
                thirdIcon = this.thirdIcon;
                fourthIcon = this.fourthIcon;
                fifthIcon = this.fifthIcon;
                sixthIcon = this.sixthIcon;
                seventhIcon = this.seventhIcon;
                eighthIcon = this.eighthIcon;
                // Mode 6 stores 11kHz and checks the seventh icon; it is the last explicit case.
                activity.samplingRate = "11kHz";
                firstIcon.setImageResource(R.drawable.circle);
                secondIcon.setImageResource(R.drawable.circle);
                thirdIcon.setImageResource(R.drawable.circle);
                fourthIcon.setImageResource(R.drawable.circle);
                fifthIcon.setImageResource(R.drawable.circle);
                sixthIcon.setImageResource(R.drawable.circle);
                seventhIcon.setImageResource(R.drawable.check);
                eighthIcon.setImageResource(R.drawable.circle);
                return;

            default:
                firstIcon = this.firstIcon;
                secondIcon = this.secondIcon;
                thirdIcon = this.thirdIcon;
                fourthIcon = this.fourthIcon;
                fifthIcon = this.fifthIcon;
                sixthIcon = this.sixthIcon;
                seventhIcon = this.seventhIcon;
                eighthIcon = this.eighthIcon;
                // The default stores 8kHz and checks the eighth icon. It is reached by mode 7 and
                // by any out-of-range mode.
                activity.samplingRate = "8kHz";
                firstIcon.setImageResource(R.drawable.circle);
                secondIcon.setImageResource(R.drawable.circle);
                thirdIcon.setImageResource(R.drawable.circle);
                fourthIcon.setImageResource(R.drawable.circle);
                fifthIcon.setImageResource(R.drawable.circle);
                sixthIcon.setImageResource(R.drawable.circle);
                seventhIcon.setImageResource(R.drawable.circle);
                // Only this branch checks the eighth icon, so that row stands for every mode not
                // listed above.
                eighthIcon.setImageResource(R.drawable.check);
                return;
        }
    }
}

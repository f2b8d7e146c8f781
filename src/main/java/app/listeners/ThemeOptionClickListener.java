/*
 * Handles a tap on one of three theme options in a settings dialog without applying it. The option
 * index picks system default, light, or dark for any other index. The click marks that option's
 * icon as checked and clears the other two. It then writes the theme name into themeHolder and the
 * night mode number into modeHolder. Nothing is saved or applied here; the two holders only record
 * the choice.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;

import c9.q_2;
import c9.s_2;
import com.evvatec.audiorecorderapp.Activitys.SettingActivity;
import com.evvatec.audiorecorderapp.R;

public final class ThemeOptionClickListener implements View.OnClickListener {

    /**
     * This is an option index. Values other than 0 and 1 fall through to the dark branch.
     */
    private final int option;
    private final ImageView defaultIcon;
    private final ImageView lightIcon;
    private final ImageView darkIcon;
    private final s_2 themeHolder;
    private final q_2 modeHolder;

    public ThemeOptionClickListener(
            ImageView defaultIcon, ImageView lightIcon, ImageView darkIcon, s_2 themeHolder, q_2 modeHolder, int option
    ) {
        this.option = option;
        this.defaultIcon = defaultIcon;
        this.lightIcon = lightIcon;
        this.darkIcon = darkIcon;
        this.themeHolder = themeHolder;
        this.modeHolder = modeHolder;
    }

    // Night mode values: -1 follows the system, 1 forces light, 2 forces dark
    @Override
    public void onClick(View v) {
        switch (option) {
            case 0:
                int REQUEST_CODE_CONSTANT = SettingActivity.REQUEST_CODE_CONSTANT;
                // All three icons are set on every tap, so only the tapped option shows as
                // checked.
                defaultIcon.setImageResource(R.drawable.checkedradiobutton);
                lightIcon.setImageResource(R.drawable.tickunselected);
                darkIcon.setImageResource(R.drawable.tickunselected);
                // The theme name and mode are always written together so the two holders describe
                // the same option, for example system_default with -1.
                themeHolder.a = "system_default";
                modeHolder.a = -1;
                break;
            case 1:
                int REQUEST_CODE_CONSTANT2 = SettingActivity.REQUEST_CODE_CONSTANT;
                defaultIcon.setImageResource(R.drawable.tickunselected);
                lightIcon.setImageResource(R.drawable.checkedradiobutton);
                darkIcon.setImageResource(R.drawable.tickunselected);
                themeHolder.a = "light";
                modeHolder.a = 1;
                break;
            default:
                int REQUEST_CODE_CONSTANT3 = SettingActivity.REQUEST_CODE_CONSTANT;
                defaultIcon.setImageResource(R.drawable.tickunselected);
                lightIcon.setImageResource(R.drawable.tickunselected);
                darkIcon.setImageResource(R.drawable.checkedradiobutton);
                themeHolder.a = "dark";
                modeHolder.a = 2;
                break;
        }
    }
}

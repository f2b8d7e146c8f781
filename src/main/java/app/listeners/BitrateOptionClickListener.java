/*
 * Handles a tap on one of seven recording bitrate options on the settings screen. The index fixed
 * at construction picks the option: 0 is 320kbps, 1 to 5 step down through 256, 192, 128, 96 and
 * 64kbps, and any other index is 32kbps. Each choice writes a bitrate string and a quality label
 * into the activity's encoderBitrate and recordingQuality fields. It also redraws all seven icons
 * so that exactly one shows the checked drawable. Only the 320kbps option depends on a purchase;
 * without one it opens the premium screen or asks for a connection.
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

public final class BitrateOptionClickListener implements View.OnClickListener {

    /**
     * This is an option index, not a rate in kbps. Values outside 0 to 5 fall through to the
     * 32kbps branch.
     */
    private final int bitrate;
    private final SettingActivity activity;
    /**
     * Every click sets all seven icons, so the listener holds each of them and not just the one
     * for its own option.
     */
    private final ImageView icon320;
    private final ImageView icon256;
    private final ImageView icon192;
    private final ImageView icon128;
    private final ImageView icon96;
    private final ImageView icon64;
    private final ImageView icon32;

    public BitrateOptionClickListener(
            SettingActivity activity,
            ImageView icon320, ImageView icon256, ImageView icon192, ImageView icon128,
            ImageView icon96, ImageView icon64, ImageView icon32,
            int bitrate
    ) {
        this.bitrate = bitrate;
        this.activity = activity;
        this.icon320 = icon320;
        this.icon256 = icon256;
        this.icon192 = icon192;
        this.icon128 = icon128;
        this.icon96 = icon96;
        this.icon64 = icon64;
        this.icon32 = icon32;
    }

    @Override
    public void onClick(View v) {
        switch (bitrate) {
            case 0:
                int REQUEST_CODE_CONSTANT = SettingActivity.REQUEST_CODE_CONSTANT;
                // Hi-Fi is unlocked only when the purchased flag equals Boolean.TRUE. Because
                // equals is called on the returned object, a null from getPurchased would throw
                // here.
                if (AdsHelper.getPurchased(activity).equals(Boolean.TRUE)) {
                    activity.encoderBitrate = "320kbps";
                    activity.recordingQuality = "Hi-Fi";
                } else if (AdsHelper.isNetworkConnected(activity)) {
                    Intent intent = new Intent(activity, PremiumActivity.class);
                    intent.putExtra("Premiumfeature", "recordingquality");
                    activity.startActivity(intent);
                } else {
                    Toast.makeText(activity, "Please connect to the internet", Toast.LENGTH_SHORT).show();
                }
                // These icon updates run after all three branches above, so the 320 option is
                // drawn as checked even on the paths that leave encoderBitrate and
                // recordingQuality unchanged.
                icon320.setImageResource(R.drawable.checkedradiobutton);
                icon256.setImageResource(R.drawable.tickunselected);
                icon192.setImageResource(R.drawable.tickunselected);
                icon128.setImageResource(R.drawable.tickunselected);
                icon96.setImageResource(R.drawable.tickunselected);
                icon64.setImageResource(R.drawable.tickunselected);
                icon32.setImageResource(R.drawable.tickunselected);
                break;
            case 1:
                // 256 and 192kbps share the High label, and 96, 64 and 32kbps all share Low, so
                // recordingQuality alone does not identify the bitrate.
                activity.encoderBitrate = "256kbps";
                activity.recordingQuality = "High";
                icon320.setImageResource(R.drawable.tickunselected);
                icon256.setImageResource(R.drawable.checkedradiobutton);
                icon192.setImageResource(R.drawable.tickunselected);
                icon128.setImageResource(R.drawable.tickunselected);
                icon96.setImageResource(R.drawable.tickunselected);
                icon64.setImageResource(R.drawable.tickunselected);
                icon32.setImageResource(R.drawable.tickunselected);
                break;
            case 2:
                activity.encoderBitrate = "192kbps";
                activity.recordingQuality = "High";
                icon320.setImageResource(R.drawable.tickunselected);
                icon256.setImageResource(R.drawable.tickunselected);
                icon192.setImageResource(R.drawable.checkedradiobutton);
                icon128.setImageResource(R.drawable.tickunselected);
                icon96.setImageResource(R.drawable.tickunselected);
                icon64.setImageResource(R.drawable.tickunselected);
                icon32.setImageResource(R.drawable.tickunselected);
                break;
            case 3:
                activity.encoderBitrate = "128kbps";
                // 128kbps is the only option that gets the Medium label.
                activity.recordingQuality = "Medium";
                icon320.setImageResource(R.drawable.tickunselected);
                icon256.setImageResource(R.drawable.tickunselected);
                icon192.setImageResource(R.drawable.tickunselected);
                icon128.setImageResource(R.drawable.checkedradiobutton);
                icon96.setImageResource(R.drawable.tickunselected);
                icon64.setImageResource(R.drawable.tickunselected);
                icon32.setImageResource(R.drawable.tickunselected);
                break;
            case 4:
                activity.encoderBitrate = "96kbps";
                activity.recordingQuality = "Low";
                icon320.setImageResource(R.drawable.tickunselected);
                icon256.setImageResource(R.drawable.tickunselected);
                icon192.setImageResource(R.drawable.tickunselected);
                icon128.setImageResource(R.drawable.tickunselected);
                icon96.setImageResource(R.drawable.checkedradiobutton);
                icon64.setImageResource(R.drawable.tickunselected);
                icon32.setImageResource(R.drawable.tickunselected);
                break;
            case 5:
                activity.encoderBitrate = "64kbps";
                activity.recordingQuality = "Low";
                icon320.setImageResource(R.drawable.tickunselected);
                icon256.setImageResource(R.drawable.tickunselected);
                icon192.setImageResource(R.drawable.tickunselected);
                icon128.setImageResource(R.drawable.tickunselected);
                icon96.setImageResource(R.drawable.tickunselected);
                icon64.setImageResource(R.drawable.checkedradiobutton);
                icon32.setImageResource(R.drawable.tickunselected);
                break;
            default:
                // This branch catches index 6 and any other value, mapping it to the lowest rate.
                activity.encoderBitrate = "32kbps";
                activity.recordingQuality = "Low";
                icon320.setImageResource(R.drawable.tickunselected);
                icon256.setImageResource(R.drawable.tickunselected);
                icon192.setImageResource(R.drawable.tickunselected);
                icon128.setImageResource(R.drawable.tickunselected);
                icon96.setImageResource(R.drawable.tickunselected);
                icon64.setImageResource(R.drawable.tickunselected);
                icon32.setImageResource(R.drawable.checkedradiobutton);
                break;
        }
    }
}

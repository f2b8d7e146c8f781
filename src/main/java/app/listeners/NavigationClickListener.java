/*
 * Opens a screen from a MainActivity click. Mode 0 opens the premium screen with the extra
 * Premiumfeature set to mainscreen, and any other mode opens settings.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.evvatec.audiorecorderapp.Activitys.MainActivity;
import com.evvatec.audiorecorderapp.Activitys.PremiumActivity;
import com.evvatec.audiorecorderapp.Activitys.SettingActivity;

import app.ads2.AdsHelper;

public final class NavigationClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int mode;

    public NavigationClickListener(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        switch (this.mode) {
            case 0:
                // The premium screen opens only when AdsHelper reports a network connection;
                // otherwise the user gets a toast and nothing is launched.
                if (AdsHelper.isNetworkConnected(mainActivity)) {
                    mainActivity.startActivity(new Intent(mainActivity, PremiumActivity.class).putExtra("Premiumfeature", "mainscreen"));
                    return;
                } else {
                    Toast.makeText(mainActivity, "Please connect to the internet", 0).show();
                    return;
                }
            default:
                // No connectivity check is made here, so settings opens for every mode other than
                // 0.
                mainActivity.startActivity(new Intent(mainActivity, SettingActivity.class));
                return;
        }
    }
}

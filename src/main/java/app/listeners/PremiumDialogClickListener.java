/*
 * Handles clicks in dialogs shown by PremiumActivity. Mode 0 is set by the constructor that takes
 * the dialog first. It closes the dialog and leaves the premium screen for MainActivity or
 * SettingActivity, chosen by the source text. Mode 1 is set by the constructor that takes the
 * activity first. It starts a RevenueCat purchase of the activity's monthly package, hands the
 * source to FeaturePurchaseCallback, and dismisses the dialog without waiting for the purchase
 * result.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.evvatec.audiorecorderapp.Activitys.MainActivity;
import com.evvatec.audiorecorderapp.Activitys.PremiumActivity;
import com.evvatec.audiorecorderapp.Activitys.SettingActivity;
import com.revenuecat.purchases.Purchases;

public final class PremiumDialogClickListener implements View.OnClickListener {
    public final PremiumActivity activity;
    public final Dialog dialog;
    public final int mode;
    /**
     * Must be non-null: mode 0 calls length on it, and mode 1 forwards it to the purchase
     * callback.
     */
    public final String source;

    public PremiumDialogClickListener(Dialog dialog, String source, PremiumActivity premiumActivity) {
        this.mode = 0;
        this.dialog = dialog;
        this.source = source;
        this.activity = premiumActivity;
    }

    @Override
    public final void onClick(View view) {
        String str = this.source;
        switch (this.mode) {
            case 0:
                dialog.dismiss();
                // Return to the screen the premium offer was opened from
                if (str.length() > 0) {
                    // Matching is exact and case-sensitive. listenlock and listenbackup go to
                    // MainActivity, while lockfunction, duringcall, aftercallscreen,
                    // recordingquality and Setting go to SettingActivity. For example, setting in
                    // lower case, or mainscreen, matches none of them and falls through to
                    // MainActivity.
                    if (str.equals("listenlock")) {
                        activity.startActivity(new Intent(activity, MainActivity.class));
                        // finish removes the premium screen, so Back from the newly opened screen
                        // does not return to it.
                        activity.finish();
                        return;
                    }
                    if (str.equals("listenbackup")) {
                        activity.startActivity(new Intent(activity, MainActivity.class));
                        activity.finish();
                        return;
                    }
                    if (str.equals("lockfunction")) {
                        activity.startActivity(new Intent(activity, SettingActivity.class));
                        activity.finish();
                        return;
                    }
                    if (str.equals("duringcall")) {
                        activity.startActivity(new Intent(activity, SettingActivity.class));
                        activity.finish();
                        return;
                    }
                    if (str.equals("aftercallscreen")) {
                        activity.startActivity(new Intent(activity, SettingActivity.class));
                        activity.finish();
                        return;
                    }
                    if (str.equals("recordingquality")) {
                        activity.startActivity(new Intent(activity, SettingActivity.class));
                        activity.finish();
                        return;
                    } else if (str.equals("Setting")) {
                        activity.startActivity(new Intent(activity, SettingActivity.class));
                        activity.finish();
                        return;
                    } else {
                        activity.startActivity(new Intent(activity, MainActivity.class));
                        activity.finish();
                        return;
                    }
                }
                // An empty source skips every check and returns to MainActivity.
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
                return;
            default:
                // Without a loaded monthly package no purchase starts and only an error is logged;
                // the dialog still closes below.
                if (activity.monthlyPackage != null) {
                    Purchases sharedInstance = Purchases.Companion.getSharedInstance();
                    com.revenuecat.purchases.Package selectedPackage = activity.monthlyPackage;
                    // getSharedInstance relies on RevenueCat having been configured earlier in the
                    // app.
                    sharedInstance.purchasePackage(activity, selectedPackage, new FeaturePurchaseCallback(activity, str));
                } else {
                    Log.e("RevenueCat000", "Error: annualPackage is null. Ensure offerings are fetched and the package is available.");
                }
                dialog.dismiss();
                return;
        }
    }

    public PremiumDialogClickListener(PremiumActivity premiumActivity, Dialog dialog, String source) {
        this.mode = 1;
        this.activity = premiumActivity;
        this.dialog = dialog;
        this.source = source;
    }
}

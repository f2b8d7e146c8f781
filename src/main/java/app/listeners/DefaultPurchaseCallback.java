/*
 * Receives the RevenueCat result of a purchase started from PremiumActivity. On success it shows a
 * toast and picks a follow-up screen from the activity's premiumFeature key. It applies through
 * AdsHelper any setting that key unlocks, and finally records the purchase with
 * AdsHelper.setPurchased. The key is read from the activity when the purchase completes, not when
 * this callback is built. Failures and cancellations are only logged.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import app.ads2.AdsHelper;
import com.evvatec.audiorecorderapp.Activitys.GoogleDriveActivity;
import com.evvatec.audiorecorderapp.Activitys.MainActivity;
import com.evvatec.audiorecorderapp.Activitys.PremiumActivity;
import com.evvatec.audiorecorderapp.Activitys.SettingActivity;
import com.evvatec.notes.Lock.Lock_First_Pin_Activity;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.PurchaseCallback;
import com.revenuecat.purchases.models.StoreTransaction;

public final class DefaultPurchaseCallback implements PurchaseCallback {

    /**
     * Serves both as the Context for toasts and intents and as the source of the premiumFeature
     * key that chooses the next screen.
     */
    public final PremiumActivity activity;

    public DefaultPurchaseCallback(PremiumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompleted(StoreTransaction storeTransaction, CustomerInfo customerInfo) {
        Intent myIntent;
        Intent myIntent1;
        Intent myIntent2;
        Intent myIntent3;
        Intent myIntent4;
        Intent myIntent5;
        Intent myIntent6;
        Intent myIntent7;
        Intent myIntent8;
        PremiumActivity premiumActivity = activity;
        Toast.makeText(premiumActivity, "Purchase Successfully", Toast.LENGTH_SHORT).show();
        // Opens the screen of the feature that led to the purchase
        if (premiumActivity.premiumFeature.length() > 0) {
            if (premiumActivity.premiumFeature.equals("listenlock")) {
                // When the launching intent has no FILENAME extra, getStringExtra gives null and
                // String.valueOf turns it into the four-letter text "null", which is passed on to
                // the lock screen.
                String val = String.valueOf(premiumActivity.getIntent().getStringExtra("FILENAME"));
                MainActivity.sNoFileToLock = false;
                myIntent = new Intent(premiumActivity, Lock_First_Pin_Activity.class);
                myIntent1 = myIntent.putExtra("FILENAME", val);
                premiumActivity.startActivity(myIntent1);
            } else if (premiumActivity.premiumFeature.equals("listenbackup")) {
                myIntent2 = new Intent(premiumActivity, GoogleDriveActivity.class);
                premiumActivity.startActivity(myIntent2);
            } else if (premiumActivity.premiumFeature.equals("lockfunction")) {
                // The only thing separating lockfunction from listenlock here is
                // sNoFileToLock being true instead of false, plus the FILENAME extra.
                MainActivity.sNoFileToLock = true;
                myIntent3 = new Intent(premiumActivity, Lock_First_Pin_Activity.class);
                premiumActivity.startActivity(myIntent3);
            } else if (premiumActivity.premiumFeature.equals("duringcall")) {
                // The duringcall, aftercallscreen and recordingquality keys each write their
                // setting through AdsHelper before SettingActivity is started.
                AdsHelper.setPauseDuringCallFlag(premiumActivity, true);
                myIntent4 = new Intent(premiumActivity, SettingActivity.class);
                premiumActivity.startActivity(myIntent4);
            } else if (premiumActivity.premiumFeature.equals("aftercallscreen")) {
                AdsHelper.setAfterCallScreen(premiumActivity, false);
                myIntent5 = new Intent(premiumActivity, SettingActivity.class);
                premiumActivity.startActivity(myIntent5);
            } else if (premiumActivity.premiumFeature.equals("recordingquality")) {
                // Stores the same pair that RecordingQualityClickListener mode 0 applies for
                // purchasers: quality "Hi-Fi" with bitrate "320kbps".
                AdsHelper.setRecordingQuality(premiumActivity, "Hi-Fi");
                AdsHelper.setEncoderBitrate(premiumActivity, "320kbps");
                myIntent6 = new Intent(premiumActivity, SettingActivity.class);
                premiumActivity.startActivity(myIntent6);
            } else if (premiumActivity.premiumFeature.equals("Setting")) {
                myIntent7 = new Intent(premiumActivity, SettingActivity.class);
                premiumActivity.startActivity(myIntent7);
            } else {
                myIntent8 = new Intent(premiumActivity, MainActivity.class);
                premiumActivity.startActivity(myIntent8);
            }
        } else {
            myIntent8 = new Intent(premiumActivity, MainActivity.class);
            premiumActivity.startActivity(myIntent8);
        }
        // Runs on every success path, after the follow-up activity has been requested.
        AdsHelper.setPurchased(premiumActivity, true);
    }

    @Override
    public final void onError(PurchasesError error, boolean userCancelled) {
        // Neither outcome changes the purchased flag or shows anything to the user, and both are
        // logged under the same tag.
        if (userCancelled) {
            Log.d("RevenueCat000", "User cancelled the purchase.");
        } else {
            Log.d("RevenueCat000", "handlePurchaseError-------------.");
        }
    }
}

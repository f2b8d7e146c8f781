/*
 * Handles the RevenueCat result of a purchase made for one named feature. On success it logs and
 * shows a toast, then routes to a follow-up screen by the feature key fixed at construction. It
 * applies through AdsHelper any setting that key unlocks, and then marks the app as purchased. Its
 * routing matches DefaultPurchaseCallback key for key; only the source of the key and the extra
 * log line differ. Errors are only logged.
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

public final class FeaturePurchaseCallback implements PurchaseCallback {

    public final PremiumActivity activity;
    /**
     * The feature key captured when the purchase starts. It must be non-null because onCompleted
     * calls length() on it.
     */
    public final String feature;

    public FeaturePurchaseCallback(PremiumActivity activity, String feature) {
        this.activity = activity;
        this.feature = feature;
    }

    @Override
    public final void onCompleted(StoreTransaction storeTransaction, CustomerInfo customerInfo) {
        Log.d("RevenueCat000", "Subscription purchased or trial started!");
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
        if (feature.length() > 0) {
            if (feature.equals("listenlock")) {
                // If the activity was launched without a FILENAME extra, getStringExtra returns
                // null and String.valueOf turns it into the text "null", which is forwarded as is.
                String val = String.valueOf(premiumActivity.getIntent().getStringExtra("FILENAME"));
                // listenlock clears sNoFileToLock and lockfunction sets it. Apart from the
                // FILENAME extra, this is the only difference between the two lock paths.
                MainActivity.sNoFileToLock = false;
                myIntent = new Intent(premiumActivity, Lock_First_Pin_Activity.class);
                myIntent1 = myIntent.putExtra("FILENAME", val);
                premiumActivity.startActivity(myIntent1);
            } else if (feature.equals("listenbackup")) {
                myIntent2 = new Intent(premiumActivity, GoogleDriveActivity.class);
                premiumActivity.startActivity(myIntent2);
            } else if (feature.equals("lockfunction")) {
                MainActivity.sNoFileToLock = true;
                myIntent3 = new Intent(premiumActivity, Lock_First_Pin_Activity.class);
                premiumActivity.startActivity(myIntent3);
            } else if (feature.equals("duringcall")) {
                // Turns the pause-during-call flag on before the settings screen opens.
                AdsHelper.setPauseDuringCallFlag(premiumActivity, true);
                myIntent4 = new Intent(premiumActivity, SettingActivity.class);
                premiumActivity.startActivity(myIntent4);
            } else if (feature.equals("aftercallscreen")) {
                // Writes false for the after-call screen setting, the opposite value to the one
                // the duringcall branch writes.
                AdsHelper.setAfterCallScreen(premiumActivity, false);
                myIntent5 = new Intent(premiumActivity, SettingActivity.class);
                premiumActivity.startActivity(myIntent5);
            } else if (feature.equals("recordingquality")) {
                // Applies the top quality pair, "Hi-Fi" at "320kbps", which matches what
                // RecordingQualityClickListener mode 0 sets for purchasers.
                AdsHelper.setRecordingQuality(premiumActivity, "Hi-Fi");
                AdsHelper.setEncoderBitrate(premiumActivity, "320kbps");
                myIntent6 = new Intent(premiumActivity, SettingActivity.class);
                premiumActivity.startActivity(myIntent6);
            } else if (feature.equals("Setting")) {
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
        // Reached on every success path, only after navigation has been requested.
        AdsHelper.setPurchased(premiumActivity, true);
    }

    @Override
    public final void onError(PurchasesError error, boolean userCancelled) {
        // A cancelled or failed purchase leaves the purchased flag untouched.
        if (userCancelled) {
            Log.d("RevenueCat000", "User cancelled the purchase.");
        } else {
            Log.d("RevenueCat000", "handlePurchaseError-------------.");
        }
    }
}

/*
 * Receives the billing library's customer-info answer to a restore and turns it into either a
 * purchased flag plus a move to the main screen, or a toast. The view constructor fills only view,
 * with mode 0 and target null. The callbacks cast target to PremiumActivity, so only the (mode,
 * target) constructor with that activity suits them.
 */
package app.dispatch2;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.ads2.AdsHelper;

import com.evvatec.audiorecorderapp.Activitys.MainActivity;
import com.evvatec.audiorecorderapp.Activitys.PremiumActivity;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;

/**
 * One name for several small holders. With a view: the window whose system bars an insets
 * controller hides (the screens' onResume). With mode 20 and the premium screen: the restore
 * button's customer-info answer. future: the future that DispatchRunnable 19 completes.
 */
public final class CustomerInfoHandler implements ReceiveCustomerInfoCallback {
    public final int mode;
    public final View view;
    public final Object target;
    /**
     * Neither constructor sets it; it stays null until assigned from outside.
     */
    public Object future;

    public CustomerInfoHandler(View view) {
        this.mode = 0;
        this.view = view;
        this.target = null;
    }

    public CustomerInfoHandler(int mode, Object target) {
        this.mode = mode;
        this.view = null;
        this.target = target;
    }

    /** Restore: an active entitlement is recorded as purchased and the app goes on to its main screen. */
    @Override
    public void onReceived(CustomerInfo customerInfo) {
        PremiumActivity activity = (PremiumActivity) target;
        // With no active entitlement, the user stays on the premium screen and sees a toast.
        if (customerInfo.getEntitlements().getActive().isEmpty()) {
            Toast.makeText(activity, "No purchase found to restore", Toast.LENGTH_SHORT).show();
            return;
        }
        // The flag is recorded before the main screen starts. finish then removes the premium
        // screen, so back does not return to it.
        AdsHelper.setPurchased(activity, true);
        Toast.makeText(activity, "Purchase restored", Toast.LENGTH_SHORT).show();
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    @Override
    public void onError(PurchasesError error) {
        Log.e("RevenueCat000", "Restore failed: " + error.getMessage());
        Toast.makeText((PremiumActivity) target, "Restore failed", Toast.LENGTH_SHORT).show();
    }
}

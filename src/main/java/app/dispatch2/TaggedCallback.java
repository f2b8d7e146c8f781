/*
 * Serves two billing callbacks through one object: offerings fill the premium screen's package
 * fields and price labels, and customer info sets the purchased flag. Which path runs depends on
 * the library call the object is passed to, not on tag; tag only appears in the error log. The
 * offerings path casts activity to PremiumActivity.
 */
package app.dispatch2;

import android.app.Activity;
import android.util.Log;

import app.ads2.AdsHelper;

import com.evvatec.audiorecorderapp.Activitys.PremiumActivity;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.Offering;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.Package;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback;

/**
 * Billing answers. Tag 20: the premium screen's offerings (its plans and their prices). Tag 27:
 * the customer info asked for by the first-run language screen, which records whether an
 * entitlement is active.
 */
public final class TaggedCallback implements ReceiveOfferingsCallback, ReceiveCustomerInfoCallback {
    public final int tag;
    public final Activity activity;

    public TaggedCallback(int tag, Activity activity) {
        this.tag = tag;
        this.activity = activity;
    }

    @Override
    public void onReceived(Offerings offerings) {
        PremiumActivity premiumActivity = (PremiumActivity) activity;
        Offering current = offerings.getCurrent();
        // Without a current offering, the package fields keep their earlier values and no price
        // changes.
        if (current == null) {
            Log.e("RevenueCat000", "No current offering");
            return;
        }
        premiumActivity.weeklyPackage = current.getWeekly();
        premiumActivity.monthlyPackage = current.getMonthly();
        premiumActivity.yearlyPackage = current.getAnnual();
        premiumActivity.lifetimePackage = current.getLifetime();
        // The packages are stored even when the binding is gone, but no labels are set then.
        // monthlyPackage is stored but has no label.
        if (premiumActivity.getBinding() == null) {
            return;
        }
        // The plans in tab order: 1 weekly, 2 yearly, 3 lifetime (PremiumClickListener 2 to 4).
        showPrice(premiumActivity.weeklyPackage, premiumActivity.getBinding().firstSubtitle);
        showPrice(premiumActivity.yearlyPackage, premiumActivity.getBinding().thirdTitle);
        showPrice(premiumActivity.lifetimePackage, premiumActivity.getBinding().footerTwo);
    }

    private static void showPrice(Package pkg, android.widget.TextView view) {
        if (pkg != null && view != null) {
            view.setText(pkg.getProduct().getPrice().getFormatted());
        }
    }

    @Override
    public void onReceived(CustomerInfo customerInfo) {
        // Any active entitlement sets the flag true and none sets it false, so a lapsed
        // entitlement clears it.
        AdsHelper.setPurchased(activity, !customerInfo.getEntitlements().getActive().isEmpty());
    }

    @Override
    public void onError(PurchasesError error) {
        // Failures are only logged; the flag and the packages keep their values.
        Log.e("RevenueCat000", "Billing request " + tag + " failed: " + error.getMessage());
    }
}

/*
 * Writes RevenueCat offerings into PremiumActivity's exit dialog through the three TextViews given
 * at construction; a null TextView is skipped. Each missing piece stops early: no current offering
 * leaves everything unchanged, no monthly package sets monthlyPackage to null, and no weekly
 * package leaves the four-week price and the discount as they were.
 */
package offers;

import android.util.Log;
import android.widget.TextView;

import com.evvatec.audiorecorderapp.Activitys.PremiumActivity;
import com.revenuecat.purchases.Offering;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.Package;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback;
import com.revenuecat.purchases.models.Price;

import java.util.Locale;

/**
 * Fills the exit offer dialog: the monthly plan's price, what four weeks of the weekly plan
 * cost, and the saving between the two. Keeps the monthly package for the dialog's buy button.
 */
public final class ExitOfferingsCallback implements ReceiveOfferingsCallback {
    public final PremiumActivity activity;
    public final TextView monthlyPrice;
    public final TextView oldPrice;
    public final TextView discount;

    public ExitOfferingsCallback(PremiumActivity activity, TextView monthlyPrice, TextView oldPrice, TextView discount) {
        this.activity = activity;
        this.monthlyPrice = monthlyPrice;
        this.oldPrice = oldPrice;
        this.discount = discount;
    }

    @Override
    public void onReceived(Offerings offerings) {
        Offering current = offerings.getCurrent();
        if (current == null) {
            return;
        }
        Package monthly = current.getMonthly();
        activity.monthlyPackage = monthly;
        if (monthly == null) {
            return;
        }
        Price price = monthly.getProduct().getPrice();
        if (monthlyPrice != null) {
            monthlyPrice.setText(price.getFormatted());
        }
        Package weekly = current.getWeekly();
        if (weekly == null) {
            return;
        }
        Price weeklyPrice = weekly.getProduct().getPrice();
        // Prices come in micros, millionths of a unit: a weekly 2.99 is 2,990,000 and four weeks
        // 11,960,000, printed below as "USD 11.96", with Locale.US fixing the decimal point.
        long fourWeeksMicros = weeklyPrice.getAmountMicros() * 4;
        if (oldPrice != null) {
            oldPrice.setText(String.format(Locale.US, "%s %.2f", weeklyPrice.getCurrencyCode(), fourWeeksMicros / 1_000_000.0));
        }
        if (discount != null && fourWeeksMicros > price.getAmountMicros()) {
            // With a monthly 7.99 (7,990,000): 100 × 3,970,000 / 11,960,000 = 33.19, rounded to
            // "33% OFF"; the 100.0 keeps the division in doubles.
            long percent = Math.round(100.0 * (fourWeeksMicros - price.getAmountMicros()) / fourWeeksMicros);
            discount.setText(percent + "% OFF");
        }
    }

    @Override
    public void onError(PurchasesError error) {
        // Only logs: the dialog keeps its previous texts and monthlyPackage keeps its previous
        // value.
        Log.e("RevenueCat000", "Offerings failed: " + error.getMessage());
    }
}

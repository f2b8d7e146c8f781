/*
 * Handles the taps on PremiumActivity's paywall, with each button's mode fixed at construction.
 * Modes 2 to 4 select one of three plans by writing selectedTab and restyling the tabs. Mode 5
 * reads selectedTab to choose the RevenueCat package and starts the purchase with a
 * DefaultPurchaseCallback. The default branch asks RevenueCat for the current customer info. Mode
 * 0 opens the stored privacy policy link and mode 1 acts as the back button. selectedTab is the
 * state shared between the plan taps and the buy tap.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.dispatch2.CustomerInfoHandler;
import com.evvatec.audiorecorderapp.Activitys.PremiumActivity;
import com.evvatec.audiorecorderapp.R;
import com.revenuecat.purchases.Purchases;

public final class PremiumClickListener implements View.OnClickListener {

    /**
     * Holds the binding, the three packages and the selectedTab and promoPackage state that these
     * branches read and write.
     */
    public final PremiumActivity activity;
    /**
     * Selects the branch of onClick. Values 6 and above, and negative values, reach the default
     * branch.
     */
    public final int mode;

    public PremiumClickListener(PremiumActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        switch (mode) {
            case 0:
                // Opens the stored privacy policy link
                int companion = PremiumActivity.DEFAULT_POSITION;
                String privacyUrl = "";
                // Any exception while reading the preferences falls back to the same default value
                // instead of propagating out of the tap.
                try {
                    SharedPreferences prefs = activity.getSharedPreferences("Privacy_Policy", Context.MODE_PRIVATE);
                    privacyUrl = prefs.getString("Privacy_Policy", "");
                } catch (Exception e) {
                    privacyUrl = "";
                }
                Intent i = new Intent("android.intent.action.VIEW");
                i.setData(Uri.parse(privacyUrl));
                // resolveActivity returns null when no installed app handles the VIEW intent. In
                // that case the toast is shown instead of a startActivity call, which would throw
                // ActivityNotFoundException.
                if (i.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(i);
                } else {
                    Toast.makeText(
                            activity.getApplicationContext(),
                            "No application can handle this request",
                            Toast.LENGTH_SHORT
                    ).show();
                }
                return;

            case 1:
                int companion1 = PremiumActivity.DEFAULT_POSITION;
                // Delegates to the activity's own back handling, so whatever PremiumActivity does
                // on back applies here too.
                activity.onBackPressed();
                return;

            case 2:
                // Highlights the first plan
                activity.selectedTab = 1;
                // The chosen tab gets first_drawable and the other two get second_unselected. The
                // text colours below are set per plan and differ between the three branches.
                activity.getBinding().firstTab.setBackground(activity.getDrawable(R.drawable.first_drawable));
                activity.getBinding().secondTab.setBackground(activity.getDrawable(R.drawable.second_unselected));
                activity.getBinding().thirdTab.setBackground(activity.getDrawable(R.drawable.second_unselected));
                activity.getBinding().firstTitle.setTextColor(activity.getColor(R.color.white));
                activity.getBinding().firstSubtitle.setTextColor(activity.getColor(R.color.white));
                activity.getBinding().secondTitle.setTextColor(activity.getColor(R.color.white));
                activity.getBinding().secondSubtitle.setTextColor(activity.getColor(R.color.second_purple));
                activity.getBinding().thirdTitle.setTextColor(activity.getColor(R.color.second_purple));
                activity.getBinding().thirdSubtitle.setTextColor(activity.getColor(R.color.yellow_text_color));
                activity.getBinding().footerOne.setTextColor(activity.getColor(R.color.second_purple));
                activity.getBinding().footerTwo.setTextColor(activity.getColor(R.color.second_purple));
                activity.getBinding().footerThree.setTextColor(activity.getColor(R.color.yellow_text_color));
                return;

            case 3:
                // Highlights the second plan
                activity.selectedTab = 2;
                activity.getBinding().firstTab.setBackground(activity.getDrawable(R.drawable.second_unselected));
                activity.getBinding().secondTab.setBackground(activity.getDrawable(R.drawable.first_drawable));
                activity.getBinding().thirdTab.setBackground(activity.getDrawable(R.drawable.second_unselected));
                activity.getBinding().firstTitle.setTextColor(activity.getColor(R.color.second_purple));
                activity.getBinding().firstSubtitle.setTextColor(activity.getColor(R.color.second_purple));
                activity.getBinding().secondTitle.setTextColor(activity.getColor(R.color.yellow_text_color));
                activity.getBinding().secondSubtitle.setTextColor(activity.getColor(R.color.white));
                activity.getBinding().thirdTitle.setTextColor(activity.getColor(R.color.white));
                activity.getBinding().thirdSubtitle.setTextColor(activity.getColor(R.color.white));
                activity.getBinding().footerOne.setTextColor(activity.getColor(R.color.second_purple));
                activity.getBinding().footerTwo.setTextColor(activity.getColor(R.color.second_purple));
                activity.getBinding().footerThree.setTextColor(activity.getColor(R.color.yellow_text_color));
                return;

            case 4:
                // Highlights the third plan
                activity.selectedTab = 3;
                activity.getBinding().firstTab.setBackground(activity.getDrawable(R.drawable.second_unselected));
                activity.getBinding().secondTab.setBackground(activity.getDrawable(R.drawable.second_unselected));
                activity.getBinding().thirdTab.setBackground(activity.getDrawable(R.drawable.first_drawable));
                activity.getBinding().firstTitle.setTextColor(activity.getColor(R.color.second_purple));
                activity.getBinding().firstSubtitle.setTextColor(activity.getColor(R.color.second_purple));
                activity.getBinding().secondTitle.setTextColor(activity.getColor(R.color.yellow_text_color));
                activity.getBinding().secondSubtitle.setTextColor(activity.getColor(R.color.second_purple));
                activity.getBinding().thirdTitle.setTextColor(activity.getColor(R.color.second_purple));
                activity.getBinding().thirdSubtitle.setTextColor(activity.getColor(R.color.yellow_text_color));
                activity.getBinding().footerOne.setTextColor(activity.getColor(R.color.white));
                activity.getBinding().footerTwo.setTextColor(activity.getColor(R.color.white));
                activity.getBinding().footerThree.setTextColor(activity.getColor(R.color.white));
                return;

            case 5:
                // Buys the package of the selected plan
                if (activity.selectedTab == 1) {
                    activity.promoPackage = activity.weeklyPackage;
                } else if (activity.selectedTab == 2) {
                    activity.promoPackage = activity.yearlyPackage;
                } else if (activity.selectedTab == 3) {
                    activity.promoPackage = activity.lifetimePackage;
                }
                // With no package the purchase is skipped and only an error is logged.
                if (activity.promoPackage != null) {
                    Purchases purchases = Purchases.Companion.getSharedInstance();
                    // DefaultPurchaseCallback reads the activity's premiumFeature when the
                    // purchase completes, to decide which screen to open next.
                    purchases.purchasePackage(activity, activity.promoPackage, new DefaultPurchaseCallback(activity));
                } else {
                    Log.e("RevenueCat000", "Error: annualPackage is null. Ensure offerings are fetched and the package is available.");
                }
                return;

            default:
                int companion2 = PremiumActivity.DEFAULT_POSITION;
                Purchases sharedPurchases = Purchases.Companion.getSharedInstance();
                // getCustomerInfo delivers its result to CustomerInfoHandler, which is built with
                // the code 20 and this activity.
                CustomerInfoHandler handler = new CustomerInfoHandler(20, activity);
                sharedPurchases.getCustomerInfo(handler);
                return;
        }
    }
}

/*
 * Shows the premium purchase screen. onCreate applies the stored language and night mode, inflates
 * activity_premium, checks every required view and wraps them in a PremiumBinding. It then colours
 * parts of the title texts and gives each tappable view a PremiumClickListener with its own code.
 * Offerings are requested from the shared RevenueCat Purchases instance and handed to a
 * TaggedCallback. The public package fields, premiumFeature and selectedTab are state reachable by
 * those helpers, which all receive this activity. Back opens a separate exit dialog that makes its
 * own offerings request, and each resume hides the system bars again.
 */
package com.evvatec.audiorecorderapp.Activitys;

import offers.ExitOfferingsCallback;

import viewcompat.ViewCompatHelper;
import viewcompat.InsetsControllerApi30;
import viewcompat.InsetsControllerApi26;
import viewcompat.InsetsControllerApi35;

import app.listeners.PremiumDialogClickListener;
import app.listeners.PremiumClickListener;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvatec.audiorecorderapp.R;
import com.revenuecat.purchases.Purchases;

import app.dispatch2.TaggedCallback;
import app.dispatch2.CustomerInfoHandler;

import bindings.PremiumBinding;

import kotlin.text.StringsKt;

import compat.BaseAppCompatActivity;
import compat.NightModeHelper;

import p0.WindowBackground;

import app.ads2.AdsHelper;

import insets.InsetsListener;

import tasks.ShowCloseButtonTask;

import views.ViewFinder;

import windowcompat.InsetsControllerBase;

public final class PremiumActivity extends BaseAppCompatActivity {
    public static final int DEFAULT_POSITION = 0;
    public com.revenuecat.purchases.Package weeklyPackage;
    public com.revenuecat.purchases.Package monthlyPackage;
    public com.revenuecat.purchases.Package yearlyPackage;
    public com.revenuecat.purchases.Package lifetimePackage;
    public com.revenuecat.purchases.Package promoPackage;
    /**
     * Starts empty and is replaced in onCreate by the Premiumfeature extra.
     */
    public String premiumFeature = "";
    public int selectedTab = 2;

    public PremiumBinding binding;

    public final PremiumBinding getBinding() {
        return binding;
    }

    /**
     * Does not call super, so back never closes the screen directly; it opens an exit dialog whose
     * buttons get their own listeners instead.
     */
    @Override
    public final void onBackPressed() {
        Dialog d = new Dialog(this);
        d.setContentView(R.layout.dialog_app_not_functioning);
        Window dialogWindow = d.getWindow();
        if (dialogWindow != null) {
            WindowBackground.setColor(0, dialogWindow);
        }

        Window dialogWindow2 = d.getWindow();
        if (dialogWindow2 != null) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the dialog spans the full width and is
            // only as tall as its content.
            dialogWindow2.setLayout(-1, -2);
        }
        d.show();
        String strPackageName;
        // String.valueOf turns a missing extra into the text "null", so strPackageName is never
        // null; onCreate reads the same key the same way.
        strPackageName = String.valueOf(this.getIntent().getStringExtra("Premiumfeature"));
        ImageView ivClose = d.findViewById(R.id.btn_exit_static_dialog);
        ImageView btnExit = (ImageView) ivClose;
        View findViewById = d.findViewById(R.id.btn_premium);
        // The view with id btn_premium is used as the old-price text, so it must be a TextView in
        // dialog_app_not_functioning or this cast throws.
        TextView tvOldPrice = (TextView) findViewById;
        View findViewById2 = d.findViewById(R.id.txt_sub_title_discount_screen);
        TextView tvSubTitle = (TextView) findViewById2;
        TextView tvMonthlyPrice = (TextView) d.findViewById(R.id.txt_monthly_price);
        TextView tvPriceDis = (TextView) d.findViewById(R.id.txt_price_off);
        // Looked up in the dialog, not the activity, so dialog_app_not_functioning must hold a
        // LinearLayout with this id.
        View btnPremium = (LinearLayout) d.findViewById(R.id.layoutContinue);


        // Only the monthly, old and discount price views are passed to ExitOfferingsCallback along
        // with this activity; the subtitle view is not passed.
        Purchases.Companion.getSharedInstance().getOfferings(new ExitOfferingsCallback(this, tvMonthlyPrice, tvOldPrice, tvPriceDis)
        );

        // Both buttons use PremiumDialogClickListener and differ only in argument order: (dialog,
        // feature, activity) for the close icon and (activity, dialog, feature) for continue.
        btnExit.setOnClickListener(new PremiumDialogClickListener(d, strPackageName, this));
        btnPremium.setOnClickListener(new PremiumDialogClickListener(this, d, strPackageName));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Locale and night mode are applied before the layout is inflated, so the views below are
        // built with them.
        AdsHelper.setAppLocale(this, AdsHelper.getLanguage(PremiumActivity.this));
        // A stored theme of "dark" maps to mode 2, "light" to 1, and anything else to -1.
        if (AdsHelper.getDarkTheme(this).equals("dark")) {
            NightModeHelper.setDefaultNightMode(2);
        } else if (AdsHelper.getDarkTheme(this).equals("light")) {
            NightModeHelper.setDefaultNightMode(1);
        } else {
            NightModeHelper.setDefaultNightMode(-1);
        }

        // Inflate the layout and bind its views, failing on the first one that is missing
        View root = this.getLayoutInflater().inflate(R.layout.activity_premium, null, false);
        ImageView ivClose = ViewFinder.findChildViewById(root, R.id.btn_exit_static_dialog);
        if (ivClose == null) throw missingView(root, R.id.btn_exit_static_dialog);
        // headerIcon, featuresLayout and infoText are only checked for presence and are not kept
        // in the binding.
        if ((ImageView) ViewFinder.findChildViewById(root, R.id.headerIcon) == null) throw missingView(root, R.id.headerIcon);
        LinearLayout layoutContinue = ViewFinder.findChildViewById(root, R.id.layoutContinue);
        if (layoutContinue == null) throw missingView(root, R.id.layoutContinue);
        // The plan layouts are taken in the order lifetime, weekly, yearly and are passed to
        // PremiumBinding in that order.
        LinearLayout firstPlanLayout = ViewFinder.findChildViewById(root, R.id.lifetimePlanLayout);
        if (firstPlanLayout == null) throw missingView(root, R.id.lifetimePlanLayout);
        LinearLayout secondPlanLayout = ViewFinder.findChildViewById(root, R.id.weeklyPlanLayout);
        if (secondPlanLayout == null) throw missingView(root, R.id.weeklyPlanLayout);
        if ((LinearLayout) ViewFinder.findChildViewById(root, R.id.featuresLayout) == null) throw missingView(root, R.id.featuresLayout);
        LinearLayout thirdPlanLayout = ViewFinder.findChildViewById(root, R.id.yearlyPlanLayout);
        if (thirdPlanLayout == null) throw missingView(root, R.id.yearlyPlanLayout);
        // The inflated root is cast directly, so the top view of activity_premium must be a
        // RelativeLayout.
        RelativeLayout rootLayout = (RelativeLayout) root;
        if ((TextView) ViewFinder.findChildViewById(root, R.id.infoText) == null) throw missingView(root, R.id.infoText);
        TextView tvFirstLink = ViewFinder.findChildViewById(root, R.id.tvFirstLink);
        if (tvFirstLink == null) throw missingView(root, R.id.tvFirstLink);
        TextView tvProLevel = ViewFinder.findChildViewById(root, R.id.tvProLevel);
        if (tvProLevel == null) throw missingView(root, R.id.tvProLevel);
        TextView tvSecondLink = ViewFinder.findChildViewById(root, R.id.tvSecondLink);
        if (tvSecondLink == null) throw missingView(root, R.id.tvSecondLink);
        TextView tvTitle = ViewFinder.findChildViewById(root, R.id.tvTitle);
        if (tvTitle == null) throw missingView(root, R.id.tvTitle);
        TextView tvFirstPlanName = ViewFinder.findChildViewById(root, R.id.tvFirstPlanName);
        if (tvFirstPlanName == null) throw missingView(root, R.id.tvFirstPlanName);
        TextView tvFirstPlanPrice = ViewFinder.findChildViewById(root, R.id.tvFirstPlanPrice);
        if (tvFirstPlanPrice == null) throw missingView(root, R.id.tvFirstPlanPrice);
        TextView tvFirstPlanNote = ViewFinder.findChildViewById(root, R.id.tvFirstPlanNote);
        if (tvFirstPlanNote == null) throw missingView(root, R.id.tvFirstPlanNote);
        TextView tvSecondPlanName = ViewFinder.findChildViewById(root, R.id.tvSecondPlanName);
        if (tvSecondPlanName == null) throw missingView(root, R.id.tvSecondPlanName);
        TextView tvSecondPlanPrice = ViewFinder.findChildViewById(root, R.id.tvSecondPlanPrice);
        if (tvSecondPlanPrice == null) throw missingView(root, R.id.tvSecondPlanPrice);
        TextView tvSecondPlanNote = ViewFinder.findChildViewById(root, R.id.tvSecondPlanNote);
        if (tvSecondPlanNote == null) throw missingView(root, R.id.tvSecondPlanNote);
        TextView tvThirdPlanName = ViewFinder.findChildViewById(root, R.id.tvThirdPlanName);
        if (tvThirdPlanName == null) throw missingView(root, R.id.tvThirdPlanName);
        TextView tvThirdPlanPrice = ViewFinder.findChildViewById(root, R.id.tvThirdPlanPrice);
        if (tvThirdPlanPrice == null) throw missingView(root, R.id.tvThirdPlanPrice);
        TextView tvThirdPlanNote = ViewFinder.findChildViewById(root, R.id.tvThirdPlanNote);
        if (tvThirdPlanNote == null) throw missingView(root, R.id.tvThirdPlanNote);
        TextView tvTrialInfo = ViewFinder.findChildViewById(root, R.id.tvTrialInfo);
        if (tvTrialInfo == null) throw missingView(root, R.id.tvTrialInfo);
        TextView tvTerms = ViewFinder.findChildViewById(root, R.id.tvTerms);
        if (tvTerms == null) throw missingView(root, R.id.tvTerms);
        // Arguments are positional and many share a type, so swapping two TextViews would compile
        // but bind the wrong views; the order must match the PremiumBinding constructor.
        binding = new PremiumBinding(rootLayout, ivClose, layoutContinue, firstPlanLayout,
                secondPlanLayout, thirdPlanLayout, tvFirstLink, tvProLevel, tvSecondLink,
                tvTitle, tvFirstPlanName, tvFirstPlanPrice, tvFirstPlanNote, tvSecondPlanName,
                tvSecondPlanPrice, tvSecondPlanNote, tvThirdPlanName, tvThirdPlanPrice, tvThirdPlanNote,
                tvTrialInfo, tvTerms);

        // Only after this call does the activity's findViewById see the premium layout, which the
        // ed_main lookup on the next line relies on.
        setContentView(getBinding().rootLayout);

        ViewCompatHelper.setInsetsListener(this.findViewById(R.id.ed_main), new InsetsListener(6));
        this.premiumFeature = String.valueOf(this.getIntent().getStringExtra("Premiumfeature"));
        SpannableString spannableStringA = new SpannableString(this.getString(R.string.premium_title));
        ForegroundColorSpan colorSpanA = new ForegroundColorSpan(this.getColor(R.color.textallitems1));
        // Colours only the first character; an empty premium_title would make setSpan throw,
        // because the range 0..1 would be out of bounds.
        spannableStringA.setSpan(colorSpanA, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getBinding().tvTitle.setText(spannableStringA);
        CharSequence stringProLevel = this.getString(R.string.pro_level);
        SpannableString spannableStringProLevel = new SpannableString(stringProLevel);
        ForegroundColorSpan color1 = new ForegroundColorSpan(this.getColor(R.color.textallitems1));
        // Case-sensitive search for the literal Pro-Level, whose length is 9. For "Get Pro-Level
        // tools" start is 4 and end is 13; if a translation lacks the word, start is -1 and no
        // span is set.
        int startIndex = StringsKt.indexOf(spannableStringProLevel, "Pro-Level", 0, false);
        int endIndex = startIndex + 9;
        if (startIndex >= 0) {
            spannableStringProLevel.setSpan(color1, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        getBinding().tvProLevel.setText(spannableStringProLevel);

        (new Handler(Looper.getMainLooper())).postDelayed(new ShowCloseButtonTask(15, this), 2000L);



        // Each PremiumClickListener gets a distinct code: 1 for the close icon, 2 to 4 for the
        // three plan tabs, 5 for continue, and 6 and 0 for the two links.
        this.getBinding().ivClose.setOnClickListener(new PremiumClickListener(this, 1));


        // Offerings are fetched on every create, and the result goes to a TaggedCallback with tag
        // 20 that holds this activity.
        Purchases.Companion.getSharedInstance().getOfferings(new TaggedCallback(20, this));

        this.getBinding().firstTab.setOnClickListener(new PremiumClickListener(this, 2));
        this.getBinding().secondTab.setOnClickListener(new PremiumClickListener(this, 3));
        this.getBinding().thirdTab.setOnClickListener(new PremiumClickListener(this, 4));
        this.getBinding().layoutContinue.setOnClickListener(new PremiumClickListener(this, 5));
        this.getBinding().tvSecondLink.setOnClickListener(new PremiumClickListener(this, 6));


        this.getBinding().tvFirstLink.setOnClickListener(new PremiumClickListener(this, 0));
    }

    /**
     * Returns the exception rather than throwing it, so callers can write throw missingView(...);
     * getResourceName puts the full package:type/name form into the message.
     */
    private static NullPointerException missingView(View root, int id) {
        String resourceName = root.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        // Runs on every resume, so the system bars are hidden again whenever the screen returns
        // after another activity or the exit dialog covered it.
        super.onResume();
        Window window = this.getWindow();
        View decorView = window.getDecorView();
        CustomerInfoHandler insetsController =
                new CustomerInfoHandler(decorView);
        InsetsControllerBase windowInsetsController;
        // Version checks run from newest down: API 35 and up, 30 and up, 26 and up, then anything
        // older; every branch gets the same decor-view handler.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM)
            windowInsetsController = new InsetsControllerApi35(window, insetsController, 1);
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            windowInsetsController = new InsetsControllerApi30(window, insetsController, 1);
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            windowInsetsController = new InsetsControllerApi26(window, insetsController, 0);
        else
            windowInsetsController = new InsetsControllerApi30(window, insetsController, 0);

        windowInsetsController.hideSystemBars();
        windowInsetsController.setSwipeBehavior();
    }

}

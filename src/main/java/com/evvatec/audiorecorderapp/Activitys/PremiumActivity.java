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

/**
 * Paywall screen. Its views come from the PremiumBinding built in onCreate, so getBinding()
 * returns null until onCreate has run.
 */
public final class PremiumActivity extends BaseAppCompatActivity {
    public static final int DEFAULT_POSITION = 0;
    public com.revenuecat.purchases.Package weeklyPackage;
    public com.revenuecat.purchases.Package monthlyPackage;
    public com.revenuecat.purchases.Package yearlyPackage;
    public com.revenuecat.purchases.Package lifetimePackage;
    public com.revenuecat.purchases.Package promoPackage;
    public String premiumFeature = "";
    public int selectedTab = 2;

    public PremiumBinding binding;

    public final PremiumBinding getBinding() {
        return binding;
    }

    /**
     * Back does not call super, so it never closes this screen directly. It opens an exit dialog
     * and leaves closing to the dialog's buttons.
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
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog is full width and its
            // height fits its content.
            dialogWindow2.setLayout(-1, -2);
        }
        d.show();
        String strPackageName;
        // String.valueOf turns a missing extra into the text "null", so strPackageName is never
        // null.
        strPackageName = String.valueOf(this.getIntent().getStringExtra("Premiumfeature"));
        ImageView ivClose = d.findViewById(R.id.btn_exit_static_dialog);
        ImageView btnExit = (ImageView) ivClose;
        View findViewById = d.findViewById(R.id.btn_premium);
        TextView tvOldPrice = (TextView) findViewById;
        View findViewById2 = d.findViewById(R.id.txt_sub_title_discount_screen);
        TextView tvSubTitle = (TextView) findViewById2;
        TextView tvMonthlyPrice = (TextView) d.findViewById(R.id.txt_monthly_price);
        TextView tvPriceDis = (TextView) d.findViewById(R.id.txt_price_off);
        // This uses the same id as the continue button bound in onCreate, but the lookup is in the
        // dialog's layout. If that layout lacks the id, setOnClickListener below throws
        // NullPointerException.
        View btnPremium = (LinearLayout) d.findViewById(2131362280);


        // Offerings arrive asynchronously after show(). Until the callback runs, the three price
        // views keep their layout text.
        Purchases.Companion.getSharedInstance().getOfferings(new ExitOfferingsCallback(this, tvMonthlyPrice, tvOldPrice, tvPriceDis)
        );

        // Both buttons use PremiumDialogClickListener, but through different constructors (dialog
        // first vs activity first). The argument order picks the overload, so keep it as is.
        btnExit.setOnClickListener(new PremiumDialogClickListener(d, strPackageName, this));
        btnPremium.setOnClickListener(new PremiumDialogClickListener(this, d, strPackageName));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Locale and night mode are applied before inflation and before the getString calls below.
        super.onCreate(savedInstanceState);

        AdsHelper.setAppLocale(this, AdsHelper.getLanguage(PremiumActivity.this));
        // Only the exact strings "dark" and "light" pick a fixed mode. Any other value takes the
        // -1 branch.
        if (AdsHelper.getDarkTheme(this).equals("dark")) {
            NightModeHelper.setDefaultNightMode(2);
        } else if (AdsHelper.getDarkTheme(this).equals("light")) {
            NightModeHelper.setDefaultNightMode(1);
        } else {
            NightModeHelper.setDefaultNightMode(-1);
        }

        // Inflate the layout and bind its views, failing on the first one that is missing
        View root = this.getLayoutInflater().inflate(2131558438, null, false);
        ImageView ivClose = (ImageView) ViewFinder.findChildViewById(root, R.id.btn_exit_static_dialog);
        if (ivClose == null) throw missingView(root, R.id.btn_exit_static_dialog);
        if ((ImageView) ViewFinder.findChildViewById(root, 2131362234) == null) throw missingView(root, 2131362234);
        LinearLayout layoutContinue = (LinearLayout) ViewFinder.findChildViewById(root, 2131362280);
        if (layoutContinue == null) throw missingView(root, 2131362280);
        LinearLayout firstPlanLayout = (LinearLayout) ViewFinder.findChildViewById(root, 2131362356);
        if (firstPlanLayout == null) throw missingView(root, 2131362356);
        LinearLayout secondPlanLayout = (LinearLayout) ViewFinder.findChildViewById(root, 2131362361);
        if (secondPlanLayout == null) throw missingView(root, 2131362361);
        if ((LinearLayout) ViewFinder.findChildViewById(root, 2131362382) == null) throw missingView(root, 2131362382);
        LinearLayout thirdPlanLayout = (LinearLayout) ViewFinder.findChildViewById(root, 2131362385);
        if (thirdPlanLayout == null) throw missingView(root, 2131362385);
        // The inflated root itself must be a RelativeLayout, or this cast throws
        // ClassCastException.
        RelativeLayout rootLayout = (RelativeLayout) root;
        if ((TextView) ViewFinder.findChildViewById(root, 2131362740) == null) throw missingView(root, 2131362740);
        TextView tvFirstLink = (TextView) ViewFinder.findChildViewById(root, 2131362755);
        if (tvFirstLink == null) throw missingView(root, 2131362755);
        TextView tvProLevel = (TextView) ViewFinder.findChildViewById(root, 2131362756);
        if (tvProLevel == null) throw missingView(root, 2131362756);
        TextView tvSecondLink = (TextView) ViewFinder.findChildViewById(root, 2131362759);
        if (tvSecondLink == null) throw missingView(root, 2131362759);
        TextView tvTitle = (TextView) ViewFinder.findChildViewById(root, 2131362768);
        if (tvTitle == null) throw missingView(root, 2131362768);
        TextView tvFirstPlanName = (TextView) ViewFinder.findChildViewById(root, 2131362786);
        if (tvFirstPlanName == null) throw missingView(root, 2131362786);
        TextView tvFirstPlanPrice = (TextView) ViewFinder.findChildViewById(root, 2131362787);
        if (tvFirstPlanPrice == null) throw missingView(root, 2131362787);
        TextView tvFirstPlanNote = (TextView) ViewFinder.findChildViewById(root, 2131362788);
        if (tvFirstPlanNote == null) throw missingView(root, 2131362788);
        TextView tvSecondPlanName = (TextView) ViewFinder.findChildViewById(root, 2131362789);
        if (tvSecondPlanName == null) throw missingView(root, 2131362789);
        TextView tvSecondPlanPrice = (TextView) ViewFinder.findChildViewById(root, 2131362792);
        if (tvSecondPlanPrice == null) throw missingView(root, 2131362792);
        TextView tvSecondPlanNote = (TextView) ViewFinder.findChildViewById(root, 2131362793);
        if (tvSecondPlanNote == null) throw missingView(root, 2131362793);
        TextView tvThirdPlanName = (TextView) ViewFinder.findChildViewById(root, 2131362794);
        if (tvThirdPlanName == null) throw missingView(root, 2131362794);
        TextView tvThirdPlanPrice = (TextView) ViewFinder.findChildViewById(root, 2131362798);
        if (tvThirdPlanPrice == null) throw missingView(root, 2131362798);
        TextView tvThirdPlanNote = (TextView) ViewFinder.findChildViewById(root, 2131362799);
        if (tvThirdPlanNote == null) throw missingView(root, 2131362799);
        TextView tvTrialInfo = (TextView) ViewFinder.findChildViewById(root, 2131362800);
        if (tvTrialInfo == null) throw missingView(root, 2131362800);
        TextView tvTerms = (TextView) ViewFinder.findChildViewById(root, 2131362801);
        if (tvTerms == null) throw missingView(root, 2131362801);
        binding = new PremiumBinding(rootLayout, ivClose, layoutContinue, firstPlanLayout,
                secondPlanLayout, thirdPlanLayout, tvFirstLink, tvProLevel, tvSecondLink,
                tvTitle, tvFirstPlanName, tvFirstPlanPrice, tvFirstPlanNote, tvSecondPlanName,
                tvSecondPlanPrice, tvSecondPlanNote, tvThirdPlanName, tvThirdPlanPrice, tvThirdPlanNote,
                tvTrialInfo, tvTerms);

        setContentView(getBinding().rootLayout);

        ViewCompatHelper.setInsetsListener(this.findViewById(R.id.ed_main), new InsetsListener(6));
        // A missing extra becomes the text "null", so premiumFeature is never null.
        this.premiumFeature = String.valueOf(this.getIntent().getStringExtra("Premiumfeature"));
        SpannableString spannableStringA = new SpannableString(this.getString(2131886497));
        ForegroundColorSpan colorSpanA = new ForegroundColorSpan(this.getColor(R.color.textallitems1));
        // This colors only the first character. An empty string resource would make setSpan throw
        // IndexOutOfBoundsException.
        spannableStringA.setSpan(colorSpanA, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getBinding().tvTitle.setText(spannableStringA);
        CharSequence stringProLevel = this.getString(R.string.pro_level);
        SpannableString spannableStringProLevel = new SpannableString(stringProLevel);
        ForegroundColorSpan color1 = new ForegroundColorSpan(this.getColor(R.color.textallitems1));
        int startIndex = StringsKt.indexOf(spannableStringProLevel, "Pro-Level", 0, false);
        // 9 is the length of "Pro-Level". A match at index 10 colors characters 10 through 18 (end
        // 19 is exclusive).
        int endIndex = startIndex + 9;
        // When the text lacks "Pro-Level", startIndex is -1 and the text is set without a span.
        if (startIndex >= 0) {
            spannableStringProLevel.setSpan(color1, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        getBinding().tvProLevel.setText(spannableStringProLevel);

        (new Handler(Looper.getMainLooper())).postDelayed(new ShowCloseButtonTask(15, this), 2000L);



        // Every clickable view shares PremiumClickListener, and the int selects the action. Each
        // view must keep its own value.
        this.getBinding().ivClose.setOnClickListener(new PremiumClickListener(this, 1));


        Purchases.Companion.getSharedInstance().getOfferings(new TaggedCallback(20, this));

        this.getBinding().firstTab.setOnClickListener(new PremiumClickListener(this, 2));
        this.getBinding().secondTab.setOnClickListener(new PremiumClickListener(this, 3));
        this.getBinding().thirdTab.setOnClickListener(new PremiumClickListener(this, 4));
        this.getBinding().layoutContinue.setOnClickListener(new PremiumClickListener(this, 5));
        this.getBinding().tvSecondLink.setOnClickListener(new PremiumClickListener(this, 6));


        this.getBinding().tvFirstLink.setOnClickListener(new PremiumClickListener(this, 0));
    }

    /**
     * This returns the exception instead of throwing it, so callers write "throw
     * missingView(...)". getResourceName throws Resources.NotFoundException for an id the
     * resources don't contain.
     */
    private static NullPointerException missingView(View root, int id) {
        String resourceName = root.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        Window window = this.getWindow();
        View decorView = window.getDecorView();
        CustomerInfoHandler insetsController =
                new CustomerInfoHandler(decorView);
        InsetsControllerBase windowInsetsController;
        if (Build.VERSION.SDK_INT >= 35)
            windowInsetsController = new InsetsControllerApi35(window, insetsController, 1);
        else if (Build.VERSION.SDK_INT >= 30)
            windowInsetsController = new InsetsControllerApi30(window, insetsController, 1);
        else if (Build.VERSION.SDK_INT >= 26)
            windowInsetsController = new InsetsControllerApi26(window, insetsController, 0);
        else
            windowInsetsController = new InsetsControllerApi30(window, insetsController, 0);

        windowInsetsController.hideSystemBars();
        windowInsetsController.setSwipeBehavior();
    }

}

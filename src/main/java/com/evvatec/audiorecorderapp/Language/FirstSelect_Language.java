/*
 * Runs the first-launch language picker. onCreate applies the stored theme and locale, inflates
 * the layout, checks that each required child view exists and builds the binding from them. It
 * then styles the status bar, starts a repeating dot pulse, marks English as chosen and attaches a
 * FirstSelectClickListener to each of the twelve rows. applyLanguageSelection stores the chosen
 * code, switches the app locale through setAppLocale and calls openNextScreen, which opens
 * PremiumActivity or MainActivity and finishes this screen. updateAdLayout fills or collapses the
 * ad area held in four fields, onResume hides the system bars and onDestroy stops the pulse.
 */
package com.evvatec.audiorecorderapp.Language;

import app.ads2.AdsHelper;

import anim.AnimatorUpdateHandler;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import callbacks.FirstSelectAdObserver;

import com.evvatec.audiorecorderapp.Activitys.MainActivity;
import com.evvatec.audiorecorderapp.Activitys.PremiumActivity;
import com.evvatec.audiorecorderapp.Ads.App;
import com.evvatec.audiorecorderapp.R;
import com.revenuecat.purchases.Purchases;

import compat.BaseAppCompatActivity;
import compat.NightModeHelper;

import databinding.LanguageScreenBinding;

import app.dispatch2.CustomerInfoHandler;
import app.dispatch2.TaggedCallback;

import util.LanguagePrefs;
import helpers.ShimmerBinding;

import java.util.Locale;
import java.util.WeakHashMap;

import app.language.listeners.FirstSelectClickListener;

import util.ImageLoader;
import insets.InsetsListener;

import viewcompat.InsetsCompat;
import viewcompat.InsetsControllerApi26;
import viewcompat.InsetsControllerApi35;
import viewcompat.InsetsControllerDefault;
import viewcompat.ViewRegistry;

import views.ViewFinder;

import windowbars.SystemBarsController;

/**
 * Every field is filled in onCreate, so the other methods assume onCreate ran to its end without
 * throwing; an early throw leaves binding, languagePrefs, the ad containers and dotPulse null.
 */
public class FirstSelect_Language extends BaseAppCompatActivity {

    public static final int reservedStaticInt = 0;
    /**
     * Loaded from the pulse animation resource in onCreate and null until then; this class never
     * starts it.
     */
    public Animation pulseAnimation;
    /** The pulse of the two dots; onDestroy cancels it, since it repeats without end. */
    public ValueAnimator dotPulse;
    /**
     * Set in onCreate with findViewById after setContentView, so they point at the same dot views
     * that were also passed into the binding.
     */
    public View firstDot, secondDot;

    /**
     * The four ad-area views read by updateAdLayout. onCreate finds them by id only after
     * setContentView, so calling updateAdLayout before onCreate finishes would dereference null
     * fields.
     */
    public RelativeLayout nativeLayout;
    public LinearLayout bottomContainer;
    public FrameLayout frameContainer;
    public FrameLayout placeholderView;
    /**
     * Built in onCreate only after every required child view was found. applyIcons and the row
     * click listeners reach the check views and rows through it.
     */
    public LanguageScreenBinding binding;
    /**
     * Created in onCreate just before the first setAppLocale call, which reads it without a null
     * check.
     */
    public LanguagePrefs languagePrefs;
    /**
     * Code of the chosen language, read by applyLanguageSelection. onCreate resets it to "en"
     * after applyIcons so that it matches the English check view, which starts with the checked
     * image.
     */
    public String languageCode = "en";

    public int englishClickCount = 0;
    public int hindiClickCount = 0;
    public int portugueseClickCount = 0;
    public int frenchClickCount = 0;
    public int spanishClickCount = 0;
    public int italianClickCount = 0;
    public int turkishClickCount = 0;
    public int germanClickCount = 0;
    public int indonesianClickCount = 0;
    public int arabicClickCount = 0;
    public int dialogTapCount = 0;

    /**
     * Leaves this screen for the next one and always finishes this activity. The premium screen is
     * shown only when the stored flag is exactly "true" and the user is not premium. For example,
     * flag "true" with a non-premium user opens PremiumActivity, while flag "false" opens
     * MainActivity whatever the premium state.
     */
    public final void openNextScreen() {
        // The customer info request is only started here; its result arrives later through the
        // callback, so the premium check below cannot depend on this request.
        Purchases.getSharedInstance().getCustomerInfo(new TaggedCallback(27, this));
        // Default kept when reading the preference throws, so a read failure leads to the premium
        // branch rather than straight to MainActivity.
        String result = "true";
        try {
            // The preference file and the key share the name "First_PremiumScreen". The value is
            // missing until something writes it, and the default then yields "true".
            result = getSharedPreferences("First_PremiumScreen", 0).getString("First_PremiumScreen", "true");
        } catch (Exception ignored) {
        }
        // Case-sensitive comparison, so a stored "TRUE" or "True" counts as false here and goes
        // straight to MainActivity.
        if (result.equals("true")) {
            // Premium state comes from AdsHelper at this moment, not from the customer info
            // request above.
            boolean isPremium = AdsHelper.isPremiumUser(this);
            if (!isPremium) {
                Intent intent = new Intent(this, PremiumActivity.class);
                // The extra tells PremiumActivity which entry point opened it; the value
                // "mainscreen" is passed as a literal.
                intent.putExtra("Premiumfeature", "mainscreen");
                startActivity(intent);
                // Finishing right after startActivity removes the picker from the back stack, so
                // back from the next screen does not return here.
                finish();
            } else {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        } else {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    /**
     * Picks between three outcomes for the ad area. When ads are allowed and the native ad state
     * is "on" in any letter case, it loads a native ad or a banner depending on the
     * Native_Language flag. Otherwise it collapses the area. Every field used here must already be
     * set by onCreate.
     */
    public final void updateAdLayout() {
        // When this is false, the native state and the flag below are never read and the area is
        // collapsed at once.
        boolean allowed = AdsHelper.canShowAds(this);

        if (allowed) {
            // equalsIgnoreCase accepts "on", "ON" or "On"; any other value, for example "off",
            // goes to the collapse branch.
            boolean adConfigOn = AdsHelper.getNativeAdState(this).equalsIgnoreCase("on");

            if (adConfigOn) {
                // Default that keeps native ads as the choice if the preference read throws or the
                // key was never written.
                String adFlag = "true";

                try {
                    // A flag of "true" in any letter case asks for a native ad; any other stored
                    // value asks for a banner instead.
                    adFlag = getSharedPreferences("Native_Language", 0)
                            .getString("Native_Language", "true");
                } catch (Exception ignored) {
                }

                if (adFlag.equalsIgnoreCase("true")) {
                    // Clears the helper's static native ad reference before the load, so the load
                    // below does not find one still set from an earlier screen.
                    AdsHelper.homeNativeAd = null;
                    // Passes all four containers, so the native ad load gets frameContainer while
                    // the banner call below does not.
                    AdsHelper.loadNativeAd(this, frameContainer, nativeLayout, bottomContainer, placeholderView);
                } else {
                    // Banner path used when the language flag is anything other than "true";
                    // frameContainer is not passed here.
                    AdsHelper.loadBannerAd(this, nativeLayout, bottomContainer, placeholderView);
                }
            } else {
                // Replaces nativeLayout's layout params with fresh ones that are full width and
                // wrap their height. This also drops any placement rules the layout file gave this
                // view inside its RelativeLayout parent.
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                nativeLayout.setLayoutParams(lp);
                // GONE rather than INVISIBLE, so the placeholder takes no space in the layout
                // either.
                placeholderView.setVisibility(View.GONE);
            }
        } else {
            // Same collapse as in the branch above, used when ads may not be shown at all.
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            nativeLayout.setLayoutParams(lp);
            placeholderView.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the image on each of the ten option check views through ImageLoader. onCreate sets
     * languageCode to "en" right after calling this, so the checked view and the stored choice
     * agree when the screen first appears.
     */
    public final void applyIcons() {
        // englishOption gets a different image from the other nine check views. Changing which
        // view gets it changes which row looks selected initially.
        ImageLoader.load(this, R.drawable.language_checked, binding.englishOption);
        ImageLoader.load(this, R.drawable.language_unchecked, binding.hindiOption);
        ImageLoader.load(this, R.drawable.language_unchecked, binding.frenchOption);
        ImageLoader.load(this, R.drawable.language_unchecked, binding.portugueseOption);
        ImageLoader.load(this, R.drawable.language_unchecked, binding.spanishOption);
        ImageLoader.load(this, R.drawable.language_unchecked, binding.italianOption);
        ImageLoader.load(this, R.drawable.language_unchecked, binding.turkishOption);
        ImageLoader.load(this, R.drawable.language_unchecked, binding.germanOption);
        ImageLoader.load(this, R.drawable.language_unchecked, binding.indonesianOption);
        ImageLoader.load(this, R.drawable.language_unchecked, binding.arabicOption);
    }

    /**
     * Commits the current languageCode: it writes two preferences, switches the locale and moves
     * on. Each of the thirteen branches passes the same literal it compared, so for those codes
     * this works like setAppLocale(languageCode) followed by openNextScreen. A code outside the
     * list, for example "ja", still has both preferences written but changes no locale and stays
     * on this screen.
     */
    public final void applyLanguageSelection() {
        SharedPreferences.Editor editor;
        // Captured before the writes. The branch tests below read the field again, and nothing
        // between the two reads changes it.
        String lang = languageCode;

        // Marks the selection as applied; onBackPressed writes false to the same key instead.
        // apply() saves on a background thread, while the in-memory value changes at once.
        editor = getSharedPreferences("SETLANG", 0).edit();
        editor.putBoolean("color", true);
        editor.apply();

        // Stored in the "LANG" file under "lang". setAppLocale writes the same code again through
        // LanguagePrefs under its own "lan" key.
        SharedPreferences.Editor langEditor = getSharedPreferences("LANG", 0).edit();
        langEditor.putString("lang", lang);
        langEditor.apply();

        // The codes tested include "in" and "iw", which java.util.Locale uses for Indonesian and
        // Hebrew, and three codes ("pl", "ko", "iw") beyond the ten check views set in applyIcons.
        if (languageCode.equals("en")) {
            setAppLocale("en");
            openNextScreen();
        } else if (languageCode.equals("hi")) {
            setAppLocale("hi");
            openNextScreen();
        } else if (languageCode.equals("pt")) {
            setAppLocale("pt");
            openNextScreen();
        } else if (languageCode.equals("fr")) {
            setAppLocale("fr");
            openNextScreen();
        } else if (languageCode.equals("es")) {
            setAppLocale("es");
            openNextScreen();
        } else if (languageCode.equals("it")) {
            setAppLocale("it");
            openNextScreen();
        } else if (languageCode.equals("tr")) {
            setAppLocale("tr");
            openNextScreen();
        } else if (languageCode.equals("de")) {
            setAppLocale("de");
            openNextScreen();
        } else if (languageCode.equals("in")) {
            setAppLocale("in");
            openNextScreen();
        } else if (languageCode.equals("ar")) {
            setAppLocale("ar");
            openNextScreen();
        } else if (languageCode.equals("pl")) {
            setAppLocale("pl");
            openNextScreen();
        } else if (languageCode.equals("ko")) {
            setAppLocale("ko");
            openNextScreen();
        } else if (languageCode.equals("iw")) {
            setAppLocale("iw");
            openNextScreen();
        }
    }

    /**
     * Switches the process default Locale and the base context's resource configuration to the
     * given code, then saves the code through LanguagePrefs. onCreate calls it with the saved
     * language before any other view setup that uses strings. applyLanguageSelection calls it
     * again for a new choice. languagePrefs must be set first, because this method reads it
     * without a null check.
     */
    public final void setAppLocale(String lang) {
        // Built from the language code alone, with no country, so "pt" yields a locale with an
        // empty country part.
        Locale locale = new Locale(lang);
        // Changes the JVM-wide default, so later Locale-dependent formatting anywhere in the
        // process uses this language as well.
        Locale.setDefault(locale);
        // A fresh Configuration whose only set field is the locale, handed to updateConfiguration
        // with the current display metrics.
        Configuration config = new Configuration();
        config.locale = locale;
        // Updates the base context's resources in place. Views that were already inflated keep the
        // text they loaded before this call.
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        LanguagePrefs languagePrefs = this.languagePrefs;
        // Casts the helper's stored preferences object, then keeps the new editor on the helper so
        // the commit below goes through that same field.
        SharedPreferences.Editor editor = ((SharedPreferences) languagePrefs.preferences).edit();
        languagePrefs.editor = editor;
        // Saved under "lan" with commit(), which writes to disk before returning, unlike the
        // apply() calls in applyLanguageSelection.
        editor.putString("lan", lang);
        ((SharedPreferences.Editor) languagePrefs.editor).commit();
    }

    /**
     * Leaving without choosing writes false to the same "color" key that applyLanguageSelection
     * sets to true.
     */
    @Override
    public final void onBackPressed() {
        SharedPreferences.Editor editor = getSharedPreferences("SETLANG", 0).edit();
        editor.putBoolean("color", false);
        editor.apply();
        // Closes this activity together with every activity below it that shares its affinity,
        // instead of returning to an earlier screen. super.onBackPressed is not called.
        finishAffinity();
    }

    /**
     * Sets up the whole screen, then returns early from the innermost branch of the view checks.
     * Any failed lookup falls out of the nested ifs to the throw at the end, with i naming the
     * missing id.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme mode is read twice, once for each test. "dark" passes 2, "light" passes 1 and any
        // other string passes -1 to NightModeHelper.
        if (AdsHelper.getThemeMode(this).equals("dark")) {
            NightModeHelper.setNightMode(2);
        } else if (AdsHelper.getThemeMode(this).equals("light")) {
            NightModeHelper.setNightMode(1);
        } else {
            NightModeHelper.setNightMode(-1);
        }
        // Inflated without a parent; the result is later cast to RelativeLayout and passed to
        // setContentView.
        View inflate = getLayoutInflater().inflate(R.layout.activity_first_select_language, null, false);
        // i holds the id of the view being looked up, for the error message when it is missing
        int i = R.id.adsInclude;
        // The ads include is only required to exist and gets bound; that binding is not kept and
        // the include is not passed into LanguageScreenBinding.
        View shimmerView = ViewFinder.findChildById(inflate, R.id.adsInclude);
        if (shimmerView != null) {
            ShimmerBinding.bind(shimmerView);
            i = R.id.doneButton;
            ImageView imageView = ViewFinder.findChildById(inflate, R.id.doneButton);
            if (imageView != null) {
                i = R.id.languageIcon;
                // languageIcon must exist, but the found view is not stored and is not passed to
                // the binding.
                if ((ImageView) ViewFinder.findChildById(inflate, R.id.languageIcon) != null) {
                    i = R.id.arabicIcon;
                    ImageView imageView2 = ViewFinder.findChildById(inflate, R.id.arabicIcon);
                    if (imageView2 != null) {
                        i = R.id.englishIcon;
                        ImageView imageView3 = ViewFinder.findChildById(inflate, R.id.englishIcon);
                        if (imageView3 != null) {
                            i = R.id.frenchIcon;
                            ImageView imageView4 = ViewFinder.findChildById(inflate, R.id.frenchIcon);
                            if (imageView4 != null) {
                                i = R.id.germanIcon;
                                ImageView imageView5 = ViewFinder.findChildById(inflate, R.id.germanIcon);
                                if (imageView5 != null) {
                                    i = R.id.hindiIcon;
                                    ImageView imageView6 = ViewFinder.findChildById(inflate, R.id.hindiIcon);
                                    if (imageView6 != null) {
                                        i = R.id.indonesianIcon;
                                        ImageView imageView7 = ViewFinder.findChildById(inflate, R.id.indonesianIcon);
                                        if (imageView7 != null) {
                                            i = R.id.italianIcon;
                                            ImageView imageView8 = ViewFinder.findChildById(inflate, R.id.italianIcon);
                                            if (imageView8 != null) {
                                                i = R.id.portugueseIcon;
                                                ImageView imageView9 = ViewFinder.findChildById(inflate, R.id.portugueseIcon);
                                                if (imageView9 != null) {
                                                    i = R.id.spanishIcon;
                                                    ImageView imageView10 = ViewFinder.findChildById(inflate, R.id.spanishIcon);
                                                    if (imageView10 != null) {
                                                        i = R.id.turkishIcon;
                                                        ImageView imageView11 = ViewFinder.findChildById(inflate, R.id.turkishIcon);
                                                        if (imageView11 != null) {
                                                            // The cast assumes the layout root is a
                                                            // RelativeLayout; a different root type would throw
                                                            // ClassCastException here, not the
                                                            // NullPointerException below.
                                                            RelativeLayout rootLayout = (RelativeLayout) inflate;
                                                            // The two dot lookups do not set i first. Their else
                                                            // branches set it instead, so the message still
                                                            // names the missing dot rather than turkishIcon.
                                                            View firstDotView = ViewFinder.findChildById(inflate, R.id.firstDot);
                                                            if (firstDotView != null) {
                                                                View secondDotView = ViewFinder.findChildById(inflate, R.id.secondDot);
                                                                if (secondDotView != null) {
                                                                    i = R.id.firstRow;
                                                                    LinearLayout rowLayout = ViewFinder.findChildById(inflate, R.id.firstRow);
                                                                    if (rowLayout != null) {
                                                                        i = R.id.secondRow;
                                                                        LinearLayout rowLayout2 = ViewFinder.findChildById(inflate, R.id.secondRow);
                                                                        if (rowLayout2 != null) {
                                                                            i = R.id.thirdRow;
                                                                            LinearLayout rowLayout3 = ViewFinder.findChildById(inflate, R.id.thirdRow);
                                                                            if (rowLayout3 != null) {
                                                                                i = R.id.fourthRow;
                                                                                LinearLayout rowLayout4 = ViewFinder.findChildById(inflate, R.id.fourthRow);
                                                                                if (rowLayout4 != null) {
                                                                                    i = R.id.fifthRow;
                                                                                    LinearLayout rowLayout5 = ViewFinder.findChildById(inflate, R.id.fifthRow);
                                                                                    if (rowLayout5 != null) {
                                                                                        i = R.id.sixthRow;
                                                                                        LinearLayout rowLayout6 = ViewFinder.findChildById(inflate, R.id.sixthRow);
                                                                                        if (rowLayout6 != null) {
                                                                                            i = R.id.seventhRow;
                                                                                            LinearLayout rowLayout7 = ViewFinder.findChildById(inflate, R.id.seventhRow);
                                                                                            if (rowLayout7 != null) {
                                                                                                i = R.id.eighthRow;
                                                                                                LinearLayout rowLayout8 = ViewFinder.findChildById(inflate, R.id.eighthRow);
                                                                                                if (rowLayout8 != null) {
                                                                                                    i = R.id.ninthRow;
                                                                                                    LinearLayout rowLayout9 = ViewFinder.findChildById(inflate, R.id.ninthRow);
                                                                                                    if (rowLayout9 != null) {
                                                                                                        i = R.id.tenthRow;
                                                                                                        LinearLayout rowLayout10 = ViewFinder.findChildById(inflate, R.id.tenthRow);
                                                                                                        if (rowLayout10 != null) {
                                                                                                            i = R.id.eleventhRow;
                                                                                                            LinearLayout rowLayout11 = ViewFinder.findChildById(inflate, R.id.eleventhRow);
                                                                                                            if (rowLayout11 != null) {
                                                                                                                i = R.id.twelfthRow;
                                                                                                                // The twelfth row is looked up as a RelativeLayout,
                                                                                                                // unlike the eleven LinearLayout rows before it.
                                                                                                                RelativeLayout lastRowLayout = ViewFinder.findChildById(inflate, R.id.twelfthRow);
                                                                                                                if (lastRowLayout != null) {
                                                                                                                    i = R.id.headerLayout;
                                                                                                                    // From here to turkishText, each view only has to
                                                                                                                    // exist. None of these found views is stored or
                                                                                                                    // passed to the binding.
                                                                                                                    if ((RelativeLayout) ViewFinder.findChildById(inflate, R.id.headerLayout) != null) {
                                                                                                                        i = R.id.languageTitle;
                                                                                                                        if ((TextView) ViewFinder.findChildById(inflate, R.id.languageTitle) != null) {
                                                                                                                            i = R.id.arabicText;
                                                                                                                            if ((TextView) ViewFinder.findChildById(inflate, R.id.arabicText) != null) {
                                                                                                                                i = R.id.englishText;
                                                                                                                                if ((TextView) ViewFinder.findChildById(inflate, R.id.englishText) != null) {
                                                                                                                                    i = R.id.frenchText;
                                                                                                                                    if ((TextView) ViewFinder.findChildById(inflate, R.id.frenchText) != null) {
                                                                                                                                        i = R.id.germanText;
                                                                                                                                        if ((TextView) ViewFinder.findChildById(inflate, R.id.germanText) != null) {
                                                                                                                                            i = R.id.hindiText;
                                                                                                                                            if ((TextView) ViewFinder.findChildById(inflate, R.id.hindiText) != null) {
                                                                                                                                                i = R.id.indonesianText;
                                                                                                                                                if ((TextView) ViewFinder.findChildById(inflate, R.id.indonesianText) != null) {
                                                                                                                                                    i = R.id.italianText;
                                                                                                                                                    if ((TextView) ViewFinder.findChildById(inflate, R.id.italianText) != null) {
                                                                                                                                                        i = R.id.portugueseText;
                                                                                                                                                        if ((TextView) ViewFinder.findChildById(inflate, R.id.portugueseText) != null) {
                                                                                                                                                            i = R.id.spanishText;
                                                                                                                                                            if ((TextView) ViewFinder.findChildById(inflate, R.id.spanishText) != null) {
                                                                                                                                                                i = R.id.turkishText;
                                                                                                                                                                if ((TextView) ViewFinder.findChildById(inflate, R.id.turkishText) != null) {
                                                                                                                                                                    // Receives 26 views in a fixed order: the root, the
                                                                                                                                                                    // eleven icons, the two dots, eleven LinearLayout
                                                                                                                                                                    // rows and the RelativeLayout row. The argument
                                                                                                                                                                    // order must match the binding's constructor,
                                                                                                                                                                    // because a swap between views of the same type
                                                                                                                                                                    // would still compile.
                                                                                                                                                                    this.binding = new LanguageScreenBinding(rootLayout, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, imageView9, imageView10, imageView11, firstDotView, secondDotView, rowLayout, rowLayout2, rowLayout3, rowLayout4, rowLayout5, rowLayout6, rowLayout7, rowLayout8, rowLayout9, rowLayout10, rowLayout11, lastRowLayout);
                                                                                                                                                                    // After this, findViewById finds views by id in the
                                                                                                                                                                    // same tree whose children were checked above.
                                                                                                                                                                    setContentView(rootLayout);
                                                                                                                                                                    // R.id.main is not among the checked views, so it is
                                                                                                                                                                    // only found by id after setContentView.
                                                                                                                                                                    View insetsRoot = findViewById(R.id.main);
                                                                                                                                                                    InsetsListener insetsListener = new InsetsListener(15);
                                                                                                                                                                    WeakHashMap viewMap = ViewRegistry.viewMap;
                                                                                                                                                                    InsetsCompat.setInsetsListener(insetsRoot, insetsListener);
                                                                                                                                                                    this.nativeLayout = findViewById(R.id.nativeLayout);
                                                                                                                                                                    this.frameContainer = findViewById(R.id.frameContainer);
                                                                                                                                                                    this.bottomContainer = findViewById(R.id.bottomContainer);
                                                                                                                                                                    this.placeholderView = findViewById(R.id.placeholderView);
                                                                                                                                                                    // Assigned to the field before setAppLocale runs,
                                                                                                                                                                    // because setAppLocale reads this.languagePrefs.
                                                                                                                                                                    LanguagePrefs p = new LanguagePrefs(this);
                                                                                                                                                                    this.languagePrefs = p;
                                                                                                                                                                    // Reapplies the saved language at startup, and
                                                                                                                                                                    // setAppLocale writes the same value back under
                                                                                                                                                                    // "lan".
                                                                                                                                                                    setAppLocale(p.getLanguage());
                                                                                                                                                                    // Masks uiMode with UI_MODE_NIGHT_MASK (48) and
                                                                                                                                                                    // compares to UI_MODE_NIGHT_YES (32), so isNightMode is true
                                                                                                                                                                    // only when the resolved configuration is in night
                                                                                                                                                                    // mode.
                                                                                                                                                                    boolean isNightMode = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
                                                                                                                                                                    // The status bar color is set the same way in day
                                                                                                                                                                    // and night mode; only the icon style below depends
                                                                                                                                                                    // on the mode.
                                                                                                                                                                    int color = getColor(R.color.language_status_bar);
                                                                                                                                                                    getWindow().setStatusBarColor(color);
                                                                                                                                                                    View decorView = getWindow().getDecorView();
                                                                                                                                                                    if (isNightMode) {
                                                                                                                                                                        // Clears every system UI flag, including the light
                                                                                                                                                                        // status bar flag, so the status bar icons are drawn
                                                                                                                                                                        // light in night mode.
                                                                                                                                                                        decorView.setSystemUiVisibility(0);
                                                                                                                                                                    } else {
                                                                                                                                                                        // Requests dark status bar icons in day mode.
                                                                                                                                                                        // Setting this single flag also clears any other
                                                                                                                                                                        // flags the decor view had.
                                                                                                                                                                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                                                                                                                                                                    }
                                                                                                                                                                    this.firstDot = findViewById(R.id.firstDot);
                                                                                                                                                                    this.secondDot = findViewById(R.id.secondDot);
                                                                                                                                                                    this.pulseAnimation = AnimationUtils.loadAnimation(this, com.evvatec.audiorecorderapp.R.anim.pulse);
                                                                                                                                                                    // Animates a float from 0.3 to 1.0 on each cycle;
                                                                                                                                                                    // AnimatorUpdateHandler receives every frame.
                                                                                                                                                                    ValueAnimator ofFloat = ValueAnimator.ofFloat(new float[]{0.3f, 1.0f});
                                                                                                                                                                    this.dotPulse = ofFloat;
                                                                                                                                                                    // -1 is ValueAnimator.INFINITE, so the animator
                                                                                                                                                                    // never ends by itself and needs the cancel in
                                                                                                                                                                    // onDestroy.
                                                                                                                                                                    ofFloat.setRepeatCount(-1);
                                                                                                                                                                    // 1 is ValueAnimator.RESTART, so each cycle jumps
                                                                                                                                                                    // back to 0.3 instead of running in reverse.
                                                                                                                                                                    ofFloat.setRepeatMode(1);
                                                                                                                                                                    // One cycle from 0.3 to 1.0 takes 1.5 seconds.
                                                                                                                                                                    ofFloat.setDuration(1500L);
                                                                                                                                                                    AnimatorUpdateHandler animatorUpdateListener = new AnimatorUpdateHandler(3, this);
                                                                                                                                                                    ofFloat.addUpdateListener(animatorUpdateListener);
                                                                                                                                                                    // Started before the listeners are attached below,
                                                                                                                                                                    // so the dots pulse from the moment the screen is
                                                                                                                                                                    // created.
                                                                                                                                                                    ofFloat.start();
                                                                                                                                                                    ((App) getApplication()).lifecycleTracker.observe(this, new FirstSelectAdObserver(3, this));
                                                                                                                                                                    // Must run before languageCode is set, so the
                                                                                                                                                                    // checked image and the "en" default describe the
                                                                                                                                                                    // same choice.
                                                                                                                                                                    applyIcons();
                                                                                                                                                                    this.languageCode = "en";
                                                                                                                                                                    // Each row gets its own listener instance, with an
                                                                                                                                                                    // index that FirstSelectClickListener receives. The
                                                                                                                                                                    // indices are not in row order; for example, the
                                                                                                                                                                    // first row gets 3 and the sixth row gets 0, so the
                                                                                                                                                                    // pairs must not be reordered.
                                                                                                                                                                    this.binding.secondRow.setOnClickListener(new FirstSelectClickListener(this, 4));
                                                                                                                                                                    this.binding.fourthRow.setOnClickListener(new FirstSelectClickListener(this, 5));
                                                                                                                                                                    this.binding.seventhRow.setOnClickListener(new FirstSelectClickListener(this, 6));
                                                                                                                                                                    this.binding.tenthRow.setOnClickListener(new FirstSelectClickListener(this, 7));
                                                                                                                                                                    this.binding.fifthRow.setOnClickListener(new FirstSelectClickListener(this, 8));
                                                                                                                                                                    this.binding.eleventhRow.setOnClickListener(new FirstSelectClickListener(this, 9));
                                                                                                                                                                    this.binding.ninthRow.setOnClickListener(new FirstSelectClickListener(this, 10));
                                                                                                                                                                    this.binding.twelfthRow.setOnClickListener(new FirstSelectClickListener(this, 11));
                                                                                                                                                                    this.binding.sixthRow.setOnClickListener(new FirstSelectClickListener(this, 0));
                                                                                                                                                                    this.binding.eighthRow.setOnClickListener(new FirstSelectClickListener(this, 1));
                                                                                                                                                                    this.binding.thirdRow.setOnClickListener(new FirstSelectClickListener(this, 2));
                                                                                                                                                                    this.binding.firstRow.setOnClickListener(new FirstSelectClickListener(this, 3));
                                                                                                                                                                    // The only normal exit; every path that reaches the
                                                                                                                                                                    // end of the method has found a null view.
                                                                                                                                                                    return;
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                } else {
                                                                    // The second dot was the lookup that failed, so the
                                                                    // message names it instead of the turkishIcon id
                                                                    // left in i.
                                                                    i = R.id.secondDot;
                                                                }
                                                            } else {
                                                                // Same for the first dot, whose lookup did not set i
                                                                // before it ran.
                                                                i = R.id.firstDot;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the englishIcon lookup returns null, i was last set to R.id.englishIcon,
        // and the message shows that resource's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Runs on every resume, so the system bars are hidden again each time the user returns to this
     * screen.
     */
    @Override
    public final void onResume() {
        SystemBarsController barsController;
        super.onResume();
        Window window = getWindow();
        // Wraps the decor view and is passed to whichever controller is chosen below.
        CustomerInfoHandler customerInfoHandler = new CustomerInfoHandler(getWindow().getDecorView());
        int sdkInt = Build.VERSION.SDK_INT;
        // The system bars controller depends on the platform version
        if (sdkInt >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // The first three arguments are the same on each branch except the last, which is 1
            // from API 30 up and 0 below.
            barsController = new InsetsControllerApi35(window, customerInfoHandler, 1);
        } else if (sdkInt >= Build.VERSION_CODES.R) {
            // Platform versions from API 30 up to, but not including, 35 use the default
            // controller with 1.
            barsController = new InsetsControllerDefault(window, customerInfoHandler, 1);
        } else if (sdkInt >= Build.VERSION_CODES.O) {
            // Platform versions from API 26 to 29 get the API 26 controller with 0; for example,
            // API 28 lands here.
            barsController = new InsetsControllerApi26(window, customerInfoHandler, 0);
        } else {
            // Below API 26, the default controller is used again, but with 0 instead of 1.
            barsController = new InsetsControllerDefault(window, customerInfoHandler, 0);
        }
        // Both calls go to the same controller in this order: hide the bars first, then apply the
        // bars behavior.
        barsController.hideSystemBars();
        barsController.applyBarsBehavior();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // dotPulse is set only on onCreate's success path, so this call expects onCreate to have
        // reached the animator setup.
        this.dotPulse.cancel();
    }
}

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
 * First-run language picker. A chosen code is saved to preferences and applied as the app locale,
 * then the user is sent to the premium screen or the main screen.
 */
public class FirstSelect_Language extends BaseAppCompatActivity {

    public static final int reservedStaticInt = 0;
    public Animation pulseAnimation;
    /** The pulse of the two dots; onDestroy cancels it, since it repeats without end. */
    public ValueAnimator dotPulse;
    public View firstDot, secondDot;

    public RelativeLayout nativeLayout;
    public LinearLayout bottomContainer;
    public FrameLayout frameContainer;
    public FrameLayout placeholderView;
    public LanguageScreenBinding binding;
    public LanguagePrefs languagePrefs;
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
     * Chooses the screen after language selection: the premium screen for non-premium users while
     * First_PremiumScreen is "true", otherwise MainActivity.
     */
    public final void openNextScreen() {
        // This starts an asynchronous customer-info request and does not wait for it. The routing
        // below reads only local state, so its result cannot affect which screen opens here.
        Purchases.getSharedInstance().getCustomerInfo(new TaggedCallback(27, this));
        String result = "true";
        try {
            // The stored value defaults to "true", and any exception while reading it (for example
            // a non-string stored under this key) also leaves it "true". Only an exact,
            // case-sensitive "true" leads to the premium check.
            result = getSharedPreferences("First_PremiumScreen", 0).getString("First_PremiumScreen", "true");
        } catch (Exception ignored) {
        }
        // Every branch finishes this activity, so Back from the next screen never returns to
        // language selection.
        if (result.equals("true")) {
            boolean isPremium = AdsHelper.isPremiumUser(this);
            if (!isPremium) {
                Intent intent = new Intent(this, PremiumActivity.class);
                intent.putExtra("Premiumfeature", "mainscreen");
                startActivity(intent);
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
     * Fills the ad area. A native or banner ad is loaded only when ads are allowed and the native
     * config is "on"; otherwise the area collapses.
     */
    public final void updateAdLayout() {
        boolean allowed = AdsHelper.canShowAds(this);

        if (allowed) {
            boolean adConfigOn = AdsHelper.getNativeAdState(this).equalsIgnoreCase("on");

            if (adConfigOn) {
                String adFlag = "true";

                try {
                    adFlag = getSharedPreferences("Native_Language", 0)
                            .getString("Native_Language", "true");
                } catch (Exception ignored) {
                }

                // This flag is compared case-insensitively, unlike First_PremiumScreen. A missing
                // value or a read error counts as "true" and selects the native ad; any other
                // value falls back to a banner.
                if (adFlag.equalsIgnoreCase("true")) {
                    // Clears the shared static field before loading, so this screen does not reuse
                    // whatever native ad the field held before.
                    AdsHelper.homeNativeAd = null;
                    AdsHelper.loadNativeAd(this, frameContainer, nativeLayout, bottomContainer, placeholderView);
                } else {
                    AdsHelper.loadBannerAd(this, nativeLayout, bottomContainer, placeholderView);
                }
            } else {
                // With ads off, the ad area wraps its content and the placeholder is removed, so
                // no empty space is reserved. The outer else below does the same when ads may not
                // be shown at all.
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                nativeLayout.setLayoutParams(lp);
                placeholderView.setVisibility(View.GONE);
            }
        } else {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            nativeLayout.setLayoutParams(lp);
            placeholderView.setVisibility(View.GONE);
        }
    }

    public final void applyIcons() {
        // englishOption gets a different image from the other nine check views. Changing which
        // view gets it changes which row looks selected initially.
        ImageLoader.load(this, 2131231094, binding.englishOption);
        ImageLoader.load(this, 2131231095, binding.hindiOption);
        ImageLoader.load(this, 2131231095, binding.frenchOption);
        ImageLoader.load(this, 2131231095, binding.portugueseOption);
        ImageLoader.load(this, 2131231095, binding.spanishOption);
        ImageLoader.load(this, 2131231095, binding.italianOption);
        ImageLoader.load(this, 2131231095, binding.turkishOption);
        ImageLoader.load(this, 2131231095, binding.germanOption);
        ImageLoader.load(this, 2131231095, binding.indonesianOption);
        ImageLoader.load(this, 2131231095, binding.arabicOption);
    }

    /**
     * Saves the current languageCode, then applies it and navigates only if it is one of the
     * supported codes.
     */
    public final void applyLanguageSelection() {
        SharedPreferences.Editor editor;
        String lang = languageCode;

        // Both writes use apply(), so they are queued asynchronously. Only the "lan" commit in
        // setAppLocale is certain to be written before the next screen opens.
        editor = getSharedPreferences("SETLANG", 0).edit();
        editor.putBoolean("color", true);
        editor.apply();

        SharedPreferences.Editor langEditor = getSharedPreferences("LANG", 0).edit();
        langEditor.putString("lang", lang);
        langEditor.apply();

        // Only these thirteen codes apply the locale and move on. Any other value still saves both
        // preferences above but leaves the user on this screen with the locale unchanged.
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
            // "in" and "iw" are the codes java.util.Locale uses for Indonesian and Hebrew, so they
            // must stay in this form to match Locale.getLanguage().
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
     * Switches the locale for the process and the base resources, then stores it under "lan".
     */
    public final void setAppLocale(String lang) {
        Locale locale = new Locale(lang);
        // Locale.setDefault changes the default for the whole process, not just this activity.
        // Formatting and anything else that reads the default locale follows the new language too.
        Locale.setDefault(locale);
        // A fresh Configuration carries only the locale set here. updateConfiguration then updates
        // the base context's resources, so strings resolved afterwards use the new language.
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        LanguagePrefs languagePrefs = this.languagePrefs;
        // The local copy shadows the field; both refer to the same object. The editor is also
        // stored on it, so the following commit goes through the stored editor. commit() writes
        // synchronously on the calling thread, unlike the apply() calls elsewhere, so "lan" is on
        // disk before navigation starts.
        SharedPreferences.Editor editor = ((SharedPreferences) languagePrefs.preferences).edit();
        languagePrefs.editor = editor;
        editor.putString("lan", lang);
        ((SharedPreferences.Editor) languagePrefs.editor).commit();
    }

    @Override
    public final void onBackPressed() {
        // Resets the flag that applyLanguageSelection sets to true. finishAffinity then closes
        // every activity in this task, so Back exits instead of returning to an earlier screen.
        SharedPreferences.Editor editor = getSharedPreferences("SETLANG", 0).edit();
        editor.putBoolean("color", false);
        editor.apply();
        finishAffinity();
    }

    /**
     * Inflates and checks every required view, binds them, sets up bars, the ad area, the
     * animation and the row listeners.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 2, 1 and -1 match AppCompatDelegate's MODE_NIGHT_YES, MODE_NIGHT_NO and
        // MODE_NIGHT_FOLLOW_SYSTEM. Any value other than "dark" or "light" follows the system
        // setting. This is set before the layout is inflated below.
        if (AdsHelper.getThemeMode(this).equals("dark")) {
            NightModeHelper.setNightMode(2);
        } else if (AdsHelper.getThemeMode(this).equals("light")) {
            NightModeHelper.setNightMode(1);
        } else {
            NightModeHelper.setNightMode(-1);
        }
        View inflate = getLayoutInflater().inflate(2131558431, null, false);
        // i holds the id of the view being looked up, for the error message when it is missing
        int i = 2131362172;
        // Each required view is looked up in a fixed order, and i is set to that view's id just
        // before the check, so the outer throw reports the one that failed. The two dot lookups
        // below do not set i first; their else branches set it instead.
        View shimmerView = ViewFinder.findChildById(inflate, 2131362172);
        if (shimmerView != null) {
            ShimmerBinding.bind(shimmerView);
            i = 2131362213;
            ImageView imageView = (ImageView) ViewFinder.findChildById(inflate, 2131362213);
            if (imageView != null) {
                i = 2131362222;
                // These views are only checked for presence and are not passed to the binding.
                // Removing one from the layout still makes onCreate throw.
                if ((ImageView) ViewFinder.findChildById(inflate, 2131362222) != null) {
                    i = 2131362224;
                    ImageView imageView2 = (ImageView) ViewFinder.findChildById(inflate, 2131362224);
                    if (imageView2 != null) {
                        i = 2131362227;
                        ImageView imageView3 = (ImageView) ViewFinder.findChildById(inflate, 2131362227);
                        if (imageView3 != null) {
                            i = 2131362229;
                            ImageView imageView4 = (ImageView) ViewFinder.findChildById(inflate, 2131362229);
                            if (imageView4 != null) {
                                i = 2131362230;
                                ImageView imageView5 = (ImageView) ViewFinder.findChildById(inflate, 2131362230);
                                if (imageView5 != null) {
                                    i = 2131362232;
                                    ImageView imageView6 = (ImageView) ViewFinder.findChildById(inflate, 2131362232);
                                    if (imageView6 != null) {
                                        i = 2131362235;
                                        ImageView imageView7 = (ImageView) ViewFinder.findChildById(inflate, 2131362235);
                                        if (imageView7 != null) {
                                            i = 2131362236;
                                            ImageView imageView8 = (ImageView) ViewFinder.findChildById(inflate, 2131362236);
                                            if (imageView8 != null) {
                                                i = 2131362242;
                                                ImageView imageView9 = (ImageView) ViewFinder.findChildById(inflate, 2131362242);
                                                if (imageView9 != null) {
                                                    i = 2131362247;
                                                    ImageView imageView10 = (ImageView) ViewFinder.findChildById(inflate, 2131362247);
                                                    if (imageView10 != null) {
                                                        i = 2131362249;
                                                        ImageView imageView11 = (ImageView) ViewFinder.findChildById(inflate, 2131362249);
                                                        if (imageView11 != null) {
                                                            // The inflated root is cast without a check, so the
                                                            // layout's root must be a RelativeLayout or this
                                                            // throws ClassCastException.
                                                            RelativeLayout rootLayout = (RelativeLayout) inflate;
                                                            View firstDotView = ViewFinder.findChildById(inflate, 2131362460);
                                                            if (firstDotView != null) {
                                                                View secondDotView = ViewFinder.findChildById(inflate, 2131362461);
                                                                if (secondDotView != null) {
                                                                    i = 2131362551;
                                                                    LinearLayout rowLayout = (LinearLayout) ViewFinder.findChildById(inflate, 2131362551);
                                                                    if (rowLayout != null) {
                                                                        i = 2131362562;
                                                                        LinearLayout rowLayout2 = (LinearLayout) ViewFinder.findChildById(inflate, 2131362562);
                                                                        if (rowLayout2 != null) {
                                                                            i = 2131362563;
                                                                            LinearLayout rowLayout3 = (LinearLayout) ViewFinder.findChildById(inflate, 2131362563);
                                                                            if (rowLayout3 != null) {
                                                                                i = 2131362564;
                                                                                LinearLayout rowLayout4 = (LinearLayout) ViewFinder.findChildById(inflate, 2131362564);
                                                                                if (rowLayout4 != null) {
                                                                                    i = 2131362565;
                                                                                    LinearLayout rowLayout5 = (LinearLayout) ViewFinder.findChildById(inflate, 2131362565);
                                                                                    if (rowLayout5 != null) {
                                                                                        i = 2131362566;
                                                                                        LinearLayout rowLayout6 = (LinearLayout) ViewFinder.findChildById(inflate, 2131362566);
                                                                                        if (rowLayout6 != null) {
                                                                                            i = 2131362567;
                                                                                            LinearLayout rowLayout7 = (LinearLayout) ViewFinder.findChildById(inflate, 2131362567);
                                                                                            if (rowLayout7 != null) {
                                                                                                i = 2131362568;
                                                                                                LinearLayout rowLayout8 = (LinearLayout) ViewFinder.findChildById(inflate, 2131362568);
                                                                                                if (rowLayout8 != null) {
                                                                                                    i = 2131362569;
                                                                                                    LinearLayout rowLayout9 = (LinearLayout) ViewFinder.findChildById(inflate, 2131362569);
                                                                                                    if (rowLayout9 != null) {
                                                                                                        i = 2131362570;
                                                                                                        LinearLayout rowLayout10 = (LinearLayout) ViewFinder.findChildById(inflate, 2131362570);
                                                                                                        if (rowLayout10 != null) {
                                                                                                            i = 2131362571;
                                                                                                            LinearLayout rowLayout11 = (LinearLayout) ViewFinder.findChildById(inflate, 2131362571);
                                                                                                            if (rowLayout11 != null) {
                                                                                                                i = 2131362578;
                                                                                                                RelativeLayout lastRowLayout = (RelativeLayout) ViewFinder.findChildById(inflate, 2131362578);
                                                                                                                if (lastRowLayout != null) {
                                                                                                                    i = 2131362579;
                                                                                                                    if ((RelativeLayout) ViewFinder.findChildById(inflate, 2131362579) != null) {
                                                                                                                        i = 2131362753;
                                                                                                                        if ((TextView) ViewFinder.findChildById(inflate, 2131362753) != null) {
                                                                                                                            i = 2131362776;
                                                                                                                            if ((TextView) ViewFinder.findChildById(inflate, 2131362776) != null) {
                                                                                                                                i = 2131362777;
                                                                                                                                if ((TextView) ViewFinder.findChildById(inflate, 2131362777) != null) {
                                                                                                                                    i = 2131362778;
                                                                                                                                    if ((TextView) ViewFinder.findChildById(inflate, 2131362778) != null) {
                                                                                                                                        i = 2131362779;
                                                                                                                                        if ((TextView) ViewFinder.findChildById(inflate, 2131362779) != null) {
                                                                                                                                            i = 2131362780;
                                                                                                                                            if ((TextView) ViewFinder.findChildById(inflate, 2131362780) != null) {
                                                                                                                                                i = 2131362781;
                                                                                                                                                if ((TextView) ViewFinder.findChildById(inflate, 2131362781) != null) {
                                                                                                                                                    i = 2131362782;
                                                                                                                                                    if ((TextView) ViewFinder.findChildById(inflate, 2131362782) != null) {
                                                                                                                                                        i = 2131362784;
                                                                                                                                                        if ((TextView) ViewFinder.findChildById(inflate, 2131362784) != null) {
                                                                                                                                                            i = 2131362785;
                                                                                                                                                            if ((TextView) ViewFinder.findChildById(inflate, 2131362785) != null) {
                                                                                                                                                                i = 2131362796;
                                                                                                                                                                if ((TextView) ViewFinder.findChildById(inflate, 2131362796) != null) {
                                                                                                                                                                    // The binding receives eleven images, the two dots,
                                                                                                                                                                    // eleven row LinearLayouts and the last
                                                                                                                                                                    // RelativeLayout row, in this order. The constructor
                                                                                                                                                                    // arguments must stay aligned with its parameters.
                                                                                                                                                                    this.binding = new LanguageScreenBinding(rootLayout, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, imageView9, imageView10, imageView11, firstDotView, secondDotView, rowLayout, rowLayout2, rowLayout3, rowLayout4, rowLayout5, rowLayout6, rowLayout7, rowLayout8, rowLayout9, rowLayout10, rowLayout11, lastRowLayout);
                                                                                                                                                                    setContentView(rootLayout);
                                                                                                                                                                    View insetsRoot = findViewById(2131362389);
                                                                                                                                                                    InsetsListener insetsListener = new InsetsListener(15);
                                                                                                                                                                    WeakHashMap viewMap = ViewRegistry.viewMap;
                                                                                                                                                                    InsetsCompat.setInsetsListener(insetsRoot, insetsListener);
                                                                                                                                                                    this.nativeLayout = findViewById(2131361885);
                                                                                                                                                                    this.frameContainer = findViewById(2131362467);
                                                                                                                                                                    this.bottomContainer = findViewById(2131361912);
                                                                                                                                                                    this.placeholderView = findViewById(2131362129);
                                                                                                                                                                    LanguagePrefs p = new LanguagePrefs(this);
                                                                                                                                                                    this.languagePrefs = p;
                                                                                                                                                                    // languagePrefs must be assigned on the line above
                                                                                                                                                                    // before this call, because setAppLocale
                                                                                                                                                                    // dereferences the field. This applies the saved
                                                                                                                                                                    // language and writes it back to "lan" before any
                                                                                                                                                                    // choice is made.
                                                                                                                                                                    setAppLocale(p.getLanguage());
                                                                                                                                                                    // Masks uiMode with UI_MODE_NIGHT_MASK (48) and
                                                                                                                                                                    // compares to UI_MODE_NIGHT_YES (32), so z is true
                                                                                                                                                                    // only when the resolved configuration is in night
                                                                                                                                                                    // mode.
                                                                                                                                                                    boolean z = (getResources().getConfiguration().uiMode & 48) == 32;
                                                                                                                                                                    int color = getColor(2131099784);
                                                                                                                                                                    getWindow().setStatusBarColor(color);
                                                                                                                                                                    View decorView = getWindow().getDecorView();
                                                                                                                                                                    // 8192 is SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which
                                                                                                                                                                    // gives dark status bar icons in light mode. In
                                                                                                                                                                    // night mode all flags are cleared so the icons stay
                                                                                                                                                                    // light.
                                                                                                                                                                    if (z) {
                                                                                                                                                                        decorView.setSystemUiVisibility(0);
                                                                                                                                                                    } else {
                                                                                                                                                                        decorView.setSystemUiVisibility(8192);
                                                                                                                                                                    }
                                                                                                                                                                    this.firstDot = findViewById(2131362460);
                                                                                                                                                                    this.secondDot = findViewById(2131362461);
                                                                                                                                                                    this.pulseAnimation = AnimationUtils.loadAnimation(this, com.evvatec.audiorecorderapp.R.anim.pulse);
                                                                                                                                                                    // Runs from 0.3 to 1.0 over 1500 ms, with repeat
                                                                                                                                                                    // count -1 (INFINITE) and repeat mode 1 (RESTART),
                                                                                                                                                                    // so each cycle jumps back to 0.3 rather than
                                                                                                                                                                    // reversing.
                                                                                                                                                                    ValueAnimator ofFloat = ValueAnimator.ofFloat(new float[]{0.3f, 1.0f});
                                                                                                                                                                    this.dotPulse = ofFloat;
                                                                                                                                                                    ofFloat.setRepeatCount(-1);
                                                                                                                                                                    ofFloat.setRepeatMode(1);
                                                                                                                                                                    ofFloat.setDuration(1500L);
                                                                                                                                                                    AnimatorUpdateHandler animatorUpdateListener = new AnimatorUpdateHandler(3, this);
                                                                                                                                                                    ofFloat.addUpdateListener(animatorUpdateListener);
                                                                                                                                                                    ofFloat.start();
                                                                                                                                                                    ((App) getApplication()).lifecycleTracker.observe(this, new FirstSelectAdObserver(3, this));
                                                                                                                                                                    applyIcons();
                                                                                                                                                                    // The default until a row listener changes it, so a
                                                                                                                                                                    // selection applied without tapping any row uses
                                                                                                                                                                    // "en".
                                                                                                                                                                    this.languageCode = "en";
                                                                                                                                                                    // Twelve rows each get a listener with a distinct
                                                                                                                                                                    // tag from 0 to 11. The tags do not follow row
                                                                                                                                                                    // order, so a row's behaviour depends on its tag,
                                                                                                                                                                    // not its position.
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
                                                                    i = 2131362461;
                                                                }
                                                            } else {
                                                                i = 2131362460;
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
        // Reached only when a lookup above returned null; i then holds the id of the first missing
        // view, so the message names it by resource name. Every required view must exist in the
        // layout, or the screen fails here before anything is shown.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Picks a system bars controller for the running API level and hides the bars.
     */
    @Override
    public final void onResume() {
        SystemBarsController barsController;
        // This runs on every resume, so the system bars are hidden again whenever the screen comes
        // back to the foreground.
        super.onResume();
        Window window = getWindow();
        CustomerInfoHandler customerInfoHandler = new CustomerInfoHandler(getWindow().getDecorView());
        int sdkInt = Build.VERSION.SDK_INT;
        // The system bars controller depends on the platform version
        if (sdkInt >= 35) {
            // API 30 and up and below API 26 both use InsetsControllerDefault; only the last
            // argument differs, 1 from API 30 and 0 below 26. API 35 and 26 to 29 get their own
            // classes.
            barsController = new InsetsControllerApi35(window, customerInfoHandler, 1);
        } else if (sdkInt >= 30) {
            barsController = new InsetsControllerDefault(window, customerInfoHandler, 1);
        } else if (sdkInt >= 26) {
            barsController = new InsetsControllerApi26(window, customerInfoHandler, 0);
        } else {
            barsController = new InsetsControllerDefault(window, customerInfoHandler, 0);
        }
        // Bars are hidden first, then the bars behaviour is applied by the same controller.
        barsController.hideSystemBars();
        barsController.applyBarsBehavior();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.dotPulse.cancel();
    }
}

/*
 * Shows a language picker screen. onCreate sets night mode, inflates and checks the layout,
 * applies window insets and status bar styling, starts a repeating fade, re-applies the stored
 * language and marks its row with a checked icon. Row and button clicks go to
 * LanguageOptionListener objects that hold this activity, and the ten update*Selection methods
 * redraw the icons so that one language shows as checked. setAppLocale changes the process default
 * locale and the base context's configuration, then stores the code under "lan" through the shared
 * LanguagePrefs. refreshNativeAd fills or collapses the ad area from network state, the ads switch
 * and a stored flag, using the binding, prefs and ad views that onCreate assigns first.
 */
package com.evvatec.audiorecorderapp.Language;

import viewcompat.ViewCompatHelper;
import viewcompat.ViewCompatState;

import helpers.ShimmerBinding;
import util.LanguagePrefs;

import insets.InsetsListener;
import util.ImageLoader;

import util.CloseableUtils;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import anim.FadeUpdateListener;

import com.evvatec.audiorecorderapp.R;
import com.evvatec.audiorecorderapp.Activitys.SettingActivity;
import com.evvatec.audiorecorderapp.Ads.App;

import app.ads2.AdsHelper;
import app.language.listeners.LanguageOptionListener;

import observers.ChangeLanguageAdObserver;

import java.util.Locale;
import java.util.WeakHashMap;

import databinding.ChangeLanguageBinding;

import compat.BaseAppCompatActivity;
import compat.NightModeHelper;

public class Change_Language extends BaseAppCompatActivity {
    /**
     * Assigned once in onCreate, and only after every required view was found, so its view fields
     * are non-null from then on. The click setup and all ten selection methods read it.
     */
    public ChangeLanguageBinding binding;
    public String defaultLanguage = "en";
    /**
     * Created in onCreate before setAppLocale runs. setAppLocale reads its preferences field and
     * leaves its editor field holding the last editor it opened.
     */
    public LanguagePrefs languagePrefs;
    public Animation animation;
    /** The confirm button's pulse; onDestroy cancels it, since it repeats without end. */
    public ValueAnimator fadeAnim;
    public static int languageIndex = 0;

    /**
     * The four ad containers are looked up after setContentView. refreshNativeAd either passes
     * them to AdsHelper or collapses adLayout and hides adFrame.
     */
    public RelativeLayout adLayout;
    public FrameLayout nativeAdFrame;
    public LinearLayout nativeAdLayout;
    public FrameLayout adFrame;

    /**
     * Back does not just pop this screen. It starts SettingActivity and then finishes this one, so
     * leaving by back lands on a SettingActivity instance.
     */
    @Override
    public final void onBackPressed() {
        startActivity(new Intent(this, SettingActivity.class));
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme string picks the night mode before the layout is inflated: "dark" gives 2,
        // "light" gives 1, and any other string gives -1. getDarkTheme is read again for the
        // second comparison instead of being kept in a local.
        if (AdsHelper.getDarkTheme(this).equals("dark")) {
            NightModeHelper.setNightMode(2);
        } else if((AdsHelper.getDarkTheme(this).equals("light"))) {

            NightModeHelper.setNightMode(1);
        }
        else {
            NightModeHelper.setNightMode(-1);
        }

        // Bind the layout's views; the first missing one is reported by its resource name
        View rootView = getLayoutInflater().inflate(R.layout.activity_change_language, null, false);
        // missingId is moved forward before each lookup, so when a lookup fails and the block
        // breaks, it still holds the ID that was not found. For example, if frenchIcon is absent,
        // the break leaves missingId at R.id.frenchIcon, inflatedBinding stays null, and the
        // exception below names that ID.
        int missingId = R.id.adsInclude;
        ChangeLanguageBinding inflatedBinding = null;
        bind:
        {
            View includedView = CloseableUtils.findChildViewById(rootView, missingId);
            if (includedView == null) break bind;
            // The included view only has to exist and be passed to ShimmerBinding.bind. Nothing
            // keeps the result.
            ShimmerBinding.bind(includedView);
            missingId = R.id.doneButton;
            ImageView option3 = (ImageView) CloseableUtils.findChildViewById(rootView, missingId);
            if (option3 == null) break bind;
            missingId = R.id.arabicIcon;
            ImageView arabicIcon = (ImageView) CloseableUtils.findChildViewById(rootView, missingId);
            if (arabicIcon == null) break bind;
            missingId = R.id.backArrow;
            ImageView option4 = (ImageView) CloseableUtils.findChildViewById(rootView, missingId);
            if (option4 == null) break bind;
            missingId = R.id.englishIcon;
            ImageView englishIcon = (ImageView) CloseableUtils.findChildViewById(rootView, missingId);
            if (englishIcon == null) break bind;
            missingId = R.id.frenchIcon;
            ImageView frenchIcon = (ImageView) CloseableUtils.findChildViewById(rootView, missingId);
            if (frenchIcon == null) break bind;
            missingId = R.id.germanIcon;
            ImageView germanIcon = (ImageView) CloseableUtils.findChildViewById(rootView, missingId);
            if (germanIcon == null) break bind;
            missingId = R.id.hindiIcon;
            ImageView hindiIcon = (ImageView) CloseableUtils.findChildViewById(rootView, missingId);
            if (hindiIcon == null) break bind;
            missingId = R.id.indonesianIcon;
            ImageView indonesianIcon = (ImageView) CloseableUtils.findChildViewById(rootView, missingId);
            if (indonesianIcon == null) break bind;
            missingId = R.id.italianIcon;
            ImageView italianIcon = (ImageView) CloseableUtils.findChildViewById(rootView, missingId);
            if (italianIcon == null) break bind;
            missingId = R.id.portugueseIcon;
            ImageView portugueseIcon = (ImageView) CloseableUtils.findChildViewById(rootView, missingId);
            if (portugueseIcon == null) break bind;
            missingId = R.id.spanishIcon;
            ImageView spanishIcon = (ImageView) CloseableUtils.findChildViewById(rootView, missingId);
            if (spanishIcon == null) break bind;
            missingId = R.id.turkishIcon;
            ImageView turkishIcon = (ImageView) CloseableUtils.findChildViewById(rootView, missingId);
            if (turkishIcon == null) break bind;
            missingId = R.id.firstDot;
            View divider = CloseableUtils.findChildViewById(rootView, missingId);
            if (divider == null) break bind;
            missingId = R.id.firstRow;
            // firstRow, languageTitle and the ten text views are only checked for presence and are
            // not passed to the binding. The layout must still contain them, or creation fails
            // even though nothing later uses them.
            if ((LinearLayout) CloseableUtils.findChildViewById(rootView, missingId) == null) break bind;
            missingId = R.id.secondRow;
            LinearLayout option2 = (LinearLayout) CloseableUtils.findChildViewById(rootView, missingId);
            if (option2 == null) break bind;
            missingId = R.id.thirdRow;
            LinearLayout option5 = (LinearLayout) CloseableUtils.findChildViewById(rootView, missingId);
            if (option5 == null) break bind;
            missingId = R.id.fourthRow;
            LinearLayout option8 = (LinearLayout) CloseableUtils.findChildViewById(rootView, missingId);
            if (option8 == null) break bind;
            missingId = R.id.fifthRow;
            LinearLayout option0 = (LinearLayout) CloseableUtils.findChildViewById(rootView, missingId);
            if (option0 == null) break bind;
            missingId = R.id.sixthRow;
            LinearLayout option6 = (LinearLayout) CloseableUtils.findChildViewById(rootView, missingId);
            if (option6 == null) break bind;
            missingId = R.id.seventhRow;
            LinearLayout option1 = (LinearLayout) CloseableUtils.findChildViewById(rootView, missingId);
            if (option1 == null) break bind;
            missingId = R.id.eighthRow;
            LinearLayout option10 = (LinearLayout) CloseableUtils.findChildViewById(rootView, missingId);
            if (option10 == null) break bind;
            missingId = R.id.ninthRow;
            LinearLayout option7 = (LinearLayout) CloseableUtils.findChildViewById(rootView, missingId);
            if (option7 == null) break bind;
            missingId = R.id.tenthRow;
            LinearLayout option9 = (LinearLayout) CloseableUtils.findChildViewById(rootView, missingId);
            if (option9 == null) break bind;
            missingId = R.id.eleventhRow;
            LinearLayout option11 = (LinearLayout) CloseableUtils.findChildViewById(rootView, missingId);
            if (option11 == null) break bind;
            // The cast requires the layout root to be a RelativeLayout. Any other root type throws
            // ClassCastException here, not the missing-view error.
            RelativeLayout rootLayout = (RelativeLayout) rootView;
            missingId = R.id.languageTitle;
            if ((TextView) CloseableUtils.findChildViewById(rootView, missingId) == null) break bind;
            missingId = R.id.arabicText;
            if ((TextView) CloseableUtils.findChildViewById(rootView, missingId) == null) break bind;
            missingId = R.id.englishText;
            if ((TextView) CloseableUtils.findChildViewById(rootView, missingId) == null) break bind;
            missingId = R.id.frenchText;
            if ((TextView) CloseableUtils.findChildViewById(rootView, missingId) == null) break bind;
            missingId = R.id.germanText;
            if ((TextView) CloseableUtils.findChildViewById(rootView, missingId) == null) break bind;
            missingId = R.id.hindiText;
            if ((TextView) CloseableUtils.findChildViewById(rootView, missingId) == null) break bind;
            missingId = R.id.indonesianText;
            if ((TextView) CloseableUtils.findChildViewById(rootView, missingId) == null) break bind;
            missingId = R.id.italianText;
            if ((TextView) CloseableUtils.findChildViewById(rootView, missingId) == null) break bind;
            missingId = R.id.portugueseText;
            if ((TextView) CloseableUtils.findChildViewById(rootView, missingId) == null) break bind;
            missingId = R.id.spanishText;
            if ((TextView) CloseableUtils.findChildViewById(rootView, missingId) == null) break bind;
            missingId = R.id.turkishText;
            if ((TextView) CloseableUtils.findChildViewById(rootView, missingId) == null) break bind;
            // Reached only when every lookup above succeeded. The argument order must match the
            // ChangeLanguageBinding constructor. Many arguments share the ImageView or
            // LinearLayout type, so a swap would still compile and would wire the wrong views.
            inflatedBinding = new ChangeLanguageBinding(rootLayout, option3, arabicIcon, option4, englishIcon, frenchIcon,
                    germanIcon, hindiIcon, indonesianIcon, italianIcon, portugueseIcon, spanishIcon, turkishIcon,
                    divider, option2, option5, option8, option0, option6, option1, option10, option7, option9,
                    option11);
        }
        if (inflatedBinding == null) {
            // getResourceName returns the full package:id/name form, so the message reads "Missing
            // required view with ID: " followed by, for example, the package, ":id/doneButton".
            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = inflatedBinding;
        // The content view is set only after the binding is complete, so a broken layout fails
        // before anything is shown.
        setContentView(rootView);

        // Insets are handled on the view with ID main, found through the content view set just
        // above, not on the root returned by inflate.
        View mainView = findViewById(R.id.main);

        InsetsListener insetsListener = new InsetsListener(14);
        WeakHashMap weakHashMap = ViewCompatState.tagMap;
        ViewCompatHelper.setWindowInsetsListener(mainView, insetsListener);

        adLayout = findViewById(R.id.adaptive_banner_ad_layout);
        nativeAdFrame = findViewById(R.id.fl_adplaceholder_p2);
        nativeAdLayout = findViewById(R.id.native_ad_layout);
        adFrame = findViewById(R.id.banner_ad_frame);

        // Masking uiMode keeps only the night bits, so the comparison is true only when the
        // current configuration is in night mode, whatever the other uiMode bits hold.
        int newUiMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        boolean isDarkTheme = (newUiMode == Configuration.UI_MODE_NIGHT_YES);
        // The status bar is painted splashGrey in both themes. Only the icon colour chosen below
        // depends on isDarkTheme.
        int color = getColor(R.color.splashGrey);
        getWindow().setStatusBarColor(color);
        View decorView = getWindow().getDecorView();
        if (isDarkTheme) {
            decorView.setSystemUiVisibility(0); // Light icons on a dark background
        } else {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR); // Dark icons on a light background
        }

        animation = AnimationUtils.loadAnimation(this, R.anim.blink);
        // Alpha runs from 0.3 to 1 over 1500 ms. RESTART jumps back to 0.3 at the end of each
        // cycle instead of reversing, and INFINITE repeats it until onDestroy cancels it.
        fadeAnim = ValueAnimator.ofFloat(0.3f, 1f);
        fadeAnim.setRepeatCount(ValueAnimator.INFINITE);
        fadeAnim.setRepeatMode(ValueAnimator.RESTART);
        fadeAnim.setDuration(1500); // Animation duration
        // Each animator frame goes to a FadeUpdateListener built with this activity and the value
        // 2, as given.
        fadeAnim.addUpdateListener(new FadeUpdateListener(2, this));
        fadeAnim.start();

        // languagePrefs must exist before setAppLocale, which reads its preferences field and
        // writes its editor field.
        languagePrefs = new LanguagePrefs(Change_Language.this);
        // Re-applies the stored language each time the screen is created and writes the same code
        // back under "lan", so the locale in effect matches the row marked below.
        setAppLocale(this.languagePrefs.getLanguage());

        ((App)getApplication()).lifecycleTracker.observe(this, new ChangeLanguageAdObserver(2, this));

        // Set initial selection based on current language
        if(languagePrefs.getLanguage().equals("en")) {
            updateEnglishSelection();
        }
        else if(languagePrefs.getLanguage().equals("hi")) {
            updateHindiSelection();
        }
        else if(languagePrefs.getLanguage().equals("pt")) {
            updatePortugueseSelection();
        }
               else if(languagePrefs.getLanguage().equals("fr")) {
            updateFrenchSelection();
        }
        else if(languagePrefs.getLanguage().equals("es")) {
            updateSpanishSelection();
        }
        else if(languagePrefs.getLanguage().equals("it")) {
            updateItalianSelection();
        }
        else if(languagePrefs.getLanguage().equals("tr")) {
            updateTurkishSelection();
        }
        else if(languagePrefs.getLanguage().equals("de")) {
            updateGermanSelection();
        }
        else if(languagePrefs.getLanguage().equals("in")) {
            // Indonesian is compared as "in". A stored "id" matches none of these branches.
            updateIndonesianSelection();
        }
        else if(languagePrefs.getLanguage().equals("ar")) {
            updateArabicSelection();
        }

        // Each row passes its own index, 0 to 11, to LanguageOptionListener. doneButton is an
        // ImageView, not a LinearLayout. Changing a number changes which action that row triggers.
        binding.backArrow.setOnClickListener(new LanguageOptionListener(this, 4));


        // The indices are not in screen order. englishRow takes 5, the numbers climb to 11 at
        // turkishRow, and then wrap to 0 at germanRow.
        binding.englishRow.setOnClickListener(new LanguageOptionListener(this, 5));

        binding.hindiRow.setOnClickListener(new LanguageOptionListener(this, 6));
        binding.portugueseRow.setOnClickListener(new LanguageOptionListener(this, 7));
        binding.frenchRow.setOnClickListener(new LanguageOptionListener(this, 8));
        binding.spanishRow.setOnClickListener(new LanguageOptionListener(this, 9));
        binding.italianRow.setOnClickListener(new LanguageOptionListener(this, 10));
        binding.turkishRow.setOnClickListener(new LanguageOptionListener(this, 11));
        binding.germanRow.setOnClickListener(new LanguageOptionListener(this, 0));
        binding.indonesianRow.setOnClickListener(new LanguageOptionListener(this, 1));
        binding.arabicRow.setOnClickListener(new LanguageOptionListener(this, 2));
        // The done button is wired last, with 3, while the back arrow above uses 4. Each listener
        // gets its own instance, so no state is shared between rows through the listener.
        binding.doneButton.setOnClickListener(new LanguageOptionListener(this, 3));

    }

    @Override
    public final void onResume() {
        super.onResume();
        View decorView = getWindow().getDecorView();
        // isDarkTheme is recomputed from the current configuration on every resume, not taken from
        // onCreate, so the status bar icons follow the theme in effect at that moment.
        boolean isDarkTheme = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
        // This replaces, rather than adds to, the flags set in onCreate. After any resume the
        // status bar keeps the icons that onCreate chose for the theme, and the navigation bar
        // stays hidden until swiped.
        decorView.setSystemUiVisibility(
                (isDarkTheme ? 0 : View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) |
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        );
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy. The animator is stopped here because nothing else in this
        // class ends it.
        fadeAnim.cancel();
    }

    /**
     * Applies lang in two places and then persists it. Locale.setDefault changes the default for
     * the whole process. updateConfiguration then gives the base context's resources a new
     * Configuration whose only set field is the locale. For example, "fr" makes later resource
     * lookups through the base context resolve French strings and stores "fr" under "lan". Views
     * already inflated keep their current text until they are recreated.
     */
    public final void setAppLocale(String lang) {
        // Create a new locale object with the selected language
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);

        // Update the configuration
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

        // Save the selected language
        LanguagePrefs languagePrefs = this.languagePrefs;
        // A fresh editor is opened on the preferences and also stored in languagePrefs.editor, so
        // LanguagePrefs is left holding the editor used for this write.
        SharedPreferences.Editor editor = ((SharedPreferences) languagePrefs.preferences).edit();
        languagePrefs.editor = editor;
        editor.putString("lan", lang);
        ((SharedPreferences.Editor) languagePrefs.editor).commit();


    }

    /**
     * Each update method loads the checked drawable into one icon and the unchecked drawable into
     * the other nine, so after any of them exactly one of the ten icons is checked. All ten are
     * reset on each call, which is what clears the previous selection. A new language icon has to
     * be added to every one of these methods.
     */
    public final void updateEnglishSelection() {
        ImageLoader.load(this, R.drawable.ic_checked_language, binding.englishIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.hindiIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.frenchIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.portugueseIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.spanishIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.italianIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.turkishIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.germanIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.indonesianIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.arabicIcon);


    }

    /**
     * Checks hindiIcon only. onCreate calls it when the stored code is "hi".
     */
    public final void updateHindiSelection() {
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.englishIcon);
        ImageLoader.load(this, R.drawable.ic_checked_language, binding.hindiIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.frenchIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.portugueseIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.spanishIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.italianIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.turkishIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.germanIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.indonesianIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.arabicIcon);

    }

    /**
     * Checks portugueseIcon only. onCreate calls it for the code "pt".
     */
    public final void updatePortugueseSelection() {
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.englishIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.hindiIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.frenchIcon);
        ImageLoader.load(this, R.drawable.ic_checked_language, binding.portugueseIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.spanishIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.italianIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.turkishIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.germanIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.indonesianIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.arabicIcon);

    }

    /**
     * Checks frenchIcon only. onCreate calls it for the code "fr".
     */
    public final void updateFrenchSelection() {
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.englishIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.hindiIcon);
        ImageLoader.load(this, R.drawable.ic_checked_language, binding.frenchIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.portugueseIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.spanishIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.italianIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.turkishIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.germanIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.indonesianIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.arabicIcon);

    }

    /**
     * Checks spanishIcon only. onCreate calls it for the code "es".
     */
    public final void updateSpanishSelection() {
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.englishIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.hindiIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.frenchIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.portugueseIcon);
        ImageLoader.load(this, R.drawable.ic_checked_language, binding.spanishIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.italianIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.turkishIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.germanIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.indonesianIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.arabicIcon);

    }

    /**
     * Checks italianIcon only. onCreate calls it for the code "it".
     */
    public final void updateItalianSelection() {
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.englishIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.hindiIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.frenchIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.portugueseIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.spanishIcon);
        ImageLoader.load(this, R.drawable.ic_checked_language, binding.italianIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.turkishIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.germanIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.indonesianIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.arabicIcon);

    }

    /**
     * Checks turkishIcon only. onCreate calls it for the code "tr".
     */
    public final void updateTurkishSelection() {
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.englishIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.hindiIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.frenchIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.portugueseIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.spanishIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.italianIcon);
        ImageLoader.load(this, R.drawable.ic_checked_language, binding.turkishIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.germanIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.indonesianIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.arabicIcon);

    }

    /**
     * Checks germanIcon only. onCreate calls it for the code "de".
     */
    public final void updateGermanSelection() {
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.englishIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.hindiIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.frenchIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.portugueseIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.spanishIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.italianIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.turkishIcon);
        ImageLoader.load(this, R.drawable.ic_checked_language, binding.germanIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.indonesianIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.arabicIcon);

    }

    /**
     * Checks indonesianIcon only. onCreate calls it for the code "in".
     */
    public final void updateIndonesianSelection() {
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.englishIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.hindiIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.frenchIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.portugueseIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.spanishIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.italianIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.turkishIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.germanIcon);
        ImageLoader.load(this, R.drawable.ic_checked_language, binding.indonesianIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.arabicIcon);

    }

    /**
     * Checks arabicIcon only. onCreate calls it for the code "ar".
     */
    public final void updateArabicSelection() {
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.englishIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.hindiIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.frenchIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.portugueseIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.spanishIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.italianIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.turkishIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.germanIcon);
        ImageLoader.load(this, R.drawable.ic_not_checked_language, binding.indonesianIcon);
        ImageLoader.load(this, R.drawable.ic_checked_language, binding.arabicIcon);

    }


    /**
     * Chooses one of three outcomes. Offline, or with ads switched off, it collapses the ad area.
     * With the ads status "on" in any letter case, it loads a native ad when the Native_Language
     * flag is "true" and a banner otherwise. For example, online with status "ON" and no stored
     * flag, the default "true" leads to the native ad path.
     */
    public final void refreshNativeAd() {
        if (AdsHelper.isNetworkConnected(this)) {
            if (AdsHelper.getAdsStatus(this).equalsIgnoreCase("on")) {
                String string = "true";
                try {
                    // Mode 0 is Context.MODE_PRIVATE. If the read throws, string keeps "true", so
                    // a failed read falls back to the native ad path.
                    string = getSharedPreferences("Native_Language", 0).getString("Native_Language", "true");
                } catch (Exception e) {
                    // keep the default value
                }

                if (string.equalsIgnoreCase("true")) {
                    // homeNativeAd is a static field on AdsHelper, shared beyond this screen. It
                    // is set to null just before the native load call.
                    AdsHelper.homeNativeAd = null;
                    AdsHelper.loadHomeNativeAd(this, this.nativeAdFrame, adLayout, nativeAdLayout, adFrame);
                } else {
                    // The banner path gets the same containers except nativeAdFrame.
                    AdsHelper.loadBannerAd(this, adLayout, nativeAdLayout, adFrame);
                }
            } else {
                // The new params carry no RelativeLayout rules, so adLayout loses any alignment it
                // had and wraps its content. With adFrame gone, the area shrinks to whatever else
                // adLayout still shows.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                adLayout.setLayoutParams(layoutParams);
                adFrame.setVisibility(View.GONE);

            }
        } else {
            // The offline branch does the same as the ads-off branch: it resets adLayout's params
            // and hides adFrame.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            adLayout.setLayoutParams(layoutParams);
            adFrame.setVisibility(View.GONE);
        }
    }
}

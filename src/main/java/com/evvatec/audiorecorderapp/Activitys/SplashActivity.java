/*
 * Runs the launch screen. onCreate applies language, night mode and an edge-to-edge window, sets
 * up the heading and Clarity, and posts SplashStepRunnable steps on a main-thread handler after
 * splashDelayMillis. onResume and onPause both clear that handler, so a step fires only after the
 * activity has stayed resumed for the full delay. loadAd either requests an interstitial into the
 * static holder and posts another delayed step, or calls navigateNext at once. navigateNext picks
 * MainActivity or the first-language screen from stored preferences and finishes the splash.
 */
package com.evvatec.audiorecorderapp.Activitys;

import ads.AdLoader;

import adrequest.AdRequestBuilder;
import adrequest.AdRequestCallback;

import viewcompat.ViewCompatHelper;
import viewcompat.InsetsControllerApi30;
import viewcompat.InsetsControllerApi26;
import viewcompat.InsetsControllerApi35;

import app.listeners.SplashStepRunnable;
import app.listeners.TargetClickListener;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvatec.audiorecorderapp.Language.FirstSelect_Language;
import com.evvatec.audiorecorderapp.R;
import com.microsoft.clarity.Clarity;
import com.microsoft.clarity.ClarityConfig;
import com.microsoft.clarity.models.LogLevel;

import adstate.SplashInterstitialLoadCallback;
import adstate.SplashInterstitialHolder;

import edgetoedge.BarStyle;
import edgetoedge.EdgeToEdgeApi26;
import edgetoedge.EdgeToEdgeApi28;
import edgetoedge.EdgeToEdgeApi29;
import edgetoedge.EdgeToEdgeApi30;
import edgetoedge.EdgeToEdgeDefaults;
import edgetoedge.EdgeToEdgeLegacy;
import edgetoedge.ScrimColors;

import edgeimpl.EdgeToEdgeImpl;

import kotlin.jvm.functions.Function1;

import kotlin.text.StringsKt;

import compat.BaseAppCompatActivity;
import compat.NightModeHelper;

import app.ads2.AdsHelper;
import app.dispatch2.CustomerInfoHandler;

import insets.InsetsListener;

import windowcompat.InsetsControllerBase;

import wrappers.SplashInterstitialCallback;

public final class SplashActivity extends BaseAppCompatActivity {
    /**
     * Static, so the holder outlives this activity and is reused on later launches; loadAd creates
     * it only while it is null.
     */
    public static SplashInterstitialHolder interstitialAd;
    public static boolean isLaunched;
    /**
     * The same 5000 ms wait is used for every posted step.
     */
    public final int splashDelayMillis = 5000;
    public RelativeLayout mainLayout;
    /**
     * One main-looper handler carries every delayed step, so a single
     * removeCallbacksAndMessages(null) drops all of them.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean isPaused;
    public boolean isNavigating;

    public int retryCount;
    /**
     * Checks run in this order: if SETLANG/color is true, go to MainActivity; otherwise the
     * Json_Language value decides. Every branch that starts an activity also calls finish, so back
     * cannot return to the splash.
     */
    public final void navigateNext() {
        Boolean color = false;
        try {
            color = getSharedPreferences("SETLANG", MODE_PRIVATE).getBoolean("color", false);
        } catch (Exception exception) {
            // A failed read counts as false and falls through to the language checks.
            color = false;
        }
        Boolean bol_color = color.equals(true);
        if (bol_color) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        } else {
            int fromPref = 1;
            try {
                SharedPreferences prefs = this.getSharedPreferences("Json_Language", Context.MODE_PRIVATE);
                // A missing key or a failed read leaves the default 1, which leads to the language
                // screen.
                fromPref = prefs.getInt("Json_Language", 1); // language
            } catch (Exception e) {
            }
            // 0 goes to MainActivity, 1 goes to the language screen, and 2 depends on
            // LangNotShownOnce; any other value starts nothing and leaves the splash open.
            if (fromPref == 0) {
                Log.d("SPLASHNAV", "Next:-------0 ");

                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                finish();
            } else if (fromPref == 1) {
                Log.d("SPLASHNAV", "Next:-------1 ");
                Intent intent = new Intent(this, FirstSelect_Language.class);
                startActivity(intent);
                finish();
            } else if (fromPref == 2) {
                // With value 2, the first visit goes to MainActivity and stores LangNotShownOnce
                // as true; later visits go to the language screen.
                if (!AdsHelper.getLangNotShownOnce(this)) {
                    Log.d("SPLASHNAV", "Next:-------2 " + AdsHelper.getLangNotShownOnce(this) + "");
                    SharedPreferences.Editor editor = getSharedPreferences("LangNotShownOnce", MODE_PRIVATE).edit();

                    editor.putBoolean("LangNotShownOnce", true);
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background.
                    editor.apply();

                    Intent intent = new Intent(this, MainActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    Log.d("SPLASHNAV", "Next:-------2 " + AdsHelper.getLangNotShownOnce(this) + "");
                    Intent intent = new Intent(this, FirstSelect_Language.class);
                    startActivity(intent);
                    finish();
                }
            }
        }
    }

    public final void loadAd() {
        // Ads run only when the status equals "on" ignoring case, so "ON" also counts, and only on
        // API 29 and up; otherwise navigation happens at once.
        if (StringsKt.equals(AdsHelper.getAdsStatus(this), "on", true)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Step 2 is posted before the ad request, so it is pending whatever the load does;
                // a later onPause or onResume clears it.
                handler.postDelayed(new SplashStepRunnable(this, 2), splashDelayMillis);
                // Create the shared ad holder once
                if (interstitialAd == null) interstitialAd = new SplashInterstitialHolder(this);
                SplashInterstitialHolder adHolder = interstitialAd;
                SplashInterstitialCallback onAdResult = new SplashInterstitialCallback(17, this);
                // Each call replaces the holder's load callback, so only this call's
                // SplashInterstitialCallback is attached to the new load.
                adHolder.loadCallback = new SplashInterstitialLoadCallback(adHolder, onAdResult);
                Log.d("ORANGEE", "fetchAd: ");
                Log.d("NPA", "false");
                AdRequestBuilder requestBuilder = new AdRequestBuilder(0);
                AdRequestCallback request = new AdRequestCallback(requestBuilder);
                SplashInterstitialLoadCallback loadCallback = adHolder.loadCallback;
                // The request goes through the context held by the holder, not through this
                // activity directly.
                AdLoader.load(adHolder.context, "ca-app-pub-0000000000000000/0000000000", request, loadCallback);
            } else {
                Log.d("ORANGEE", "else: ");
                navigateNext();
            }
        } else {
            navigateNext();
        }
    }

    @Override
    public final void onBackPressed() {
        // finishAffinity closes this activity and every activity below it in the task with the
        // same affinity, so back leaves the app's task.
        finishAffinity();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AdsHelper.setAppLocale(SplashActivity.this, AdsHelper.getLanguage(SplashActivity.this));
        if (AdsHelper.getDarkTheme(this).equals("dark")) {
            NightModeHelper.setDefaultNightMode(2);
        } else if (AdsHelper.getDarkTheme(this).equals("light")) {
            NightModeHelper.setDefaultNightMode(1);
        } else {
            NightModeHelper.setDefaultNightMode(-1);
        }

        // Edge-to-edge: status bar fully transparent, navigation bar with default scrims
        Function1<Object, Object> detectDarkMode = EdgeToEdgeDefaults.detectDarkMode;
        // The status bar gets 0 for both its light and dark colours, and the navigation bar gets
        // the light and dark scrims; both use the same dark-mode detector.
        BarStyle statusBarStyle = new BarStyle(0, 0, detectDarkMode);
        int lightScrim = ScrimColors.lightScrim;
        int darkScrim = ScrimColors.darkScrim;
        BarStyle navigationBarStyle = new BarStyle(lightScrim, darkScrim, detectDarkMode);
        View decorView = getWindow().getDecorView();
        Resources resources = decorView.getResources();
        // The detector is called once per bar with the decor view's resources, and its result is
        // unboxed into a boolean.
        boolean statusBarDark = (Boolean) detectDarkMode.invoke(resources);
        Resources navigationResources = decorView.getResources();
        boolean navigationBarDark = (Boolean) detectDarkMode.invoke(navigationResources);
        EdgeToEdgeImpl edgeToEdge;
        // The implementation is picked by SDK level from newest down: 30, 29, 28, 26, then a
        // legacy fallback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            edgeToEdge = new EdgeToEdgeApi30();
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            edgeToEdge = new EdgeToEdgeApi29();
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            edgeToEdge = new EdgeToEdgeApi28();
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            edgeToEdge = new EdgeToEdgeApi26();
        else
            edgeToEdge = new EdgeToEdgeLegacy();
        edgeToEdge.setUp(statusBarStyle, navigationBarStyle, getWindow(), decorView, statusBarDark, navigationBarDark);
        edgeToEdge.adjustWindow(getWindow());
        // FLAG_LAYOUT_NO_LIMITS lets the window extend beyond the screen edges; it is set with the
        // rest of the window setup before setContentView.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.activity_splash);
        AdsHelper.askPermissions = true;
        // Static and set true on each create; nothing here resets it.
        isLaunched = true;
        AdsHelper.adsFlagB = false;
        SharedPreferences file_starus = getSharedPreferences("StatusSaver", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor_follow = file_starus.edit();

        // ed_main is looked up after setContentView, so it must be in activity_splash; the same
        // view becomes mainLayout on the next line.
        ViewCompatHelper.setInsetsListener(this.findViewById(R.id.ed_main), new InsetsListener(8));

        mainLayout = findViewById(R.id.ed_main);
        TextView heading = findViewById(R.id.textfirstall);
        SpannableString spannableStringA = new SpannableString("Voice Recorder");
        ForegroundColorSpan colorSpanA = new ForegroundColorSpan(getColor(R.color.textallitems1));
        // Only the first character of the fixed heading is coloured.
        spannableStringA.setSpan(colorSpanA, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        heading.setText(spannableStringA);


        ClarityConfig config = new ClarityConfig("CLARITY_PROJECT_ID");
        config.setLogLevel(LogLevel.None);
        // Clarity is initialised with the application context and its logging turned off.
        Clarity.initialize(getApplicationContext(), config);


        // Step 0 is posted here, but onResume follows, clears the handler and posts step 1, so in
        // a normal start step 0 does not run.
        handler.postDelayed(new SplashStepRunnable(this, 0), splashDelayMillis);
        // A tap anywhere on the main layout goes to a TargetClickListener with code 0 and this
        // activity.
        mainLayout.setOnClickListener(new TargetClickListener(0, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        Window window = this.getWindow();
        View decorView = window.getDecorView();
        CustomerInfoHandler insetsController = new CustomerInfoHandler(decorView);
        InsetsControllerBase windowInsetsController;
        // Picks the same system-bar controller by SDK level as PremiumActivity, from API 35 down,
        // and hides the bars on each resume.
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

        // isPaused is false from here until onPause sets it to true.
        isPaused = false;

        // Clear any existing callbacks and restart the handler when the activity resumes
        handler.removeCallbacksAndMessages(null);
        // Each resume restarts the full wait: if the user leaves after 3 s and comes back, the
        // step fires 5 s after the return, not 2 s.
        handler.postDelayed(new SplashStepRunnable(this, 1), splashDelayMillis);
    }


    @Override
    public final void onPause() {
        super.onPause();
        // Clearing all callbacks also drops a pending step 2 from loadAd, so after an interrupted
        // wait only onResume's step 1 is scheduled again.
        isPaused = true;

        // Clear any callbacks from the handler to prevent execution while paused
        handler.removeCallbacksAndMessages(null);
    }

}

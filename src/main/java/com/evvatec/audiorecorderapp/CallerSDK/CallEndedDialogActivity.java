/*
 * After-call screen, started with CALL_STATUS and CALL_DURATION extras. onCreate sets up the
 * system bars with a controller chosen by API level, fills in status, duration and app icon, and
 * wires the close button. It then builds a three-page ViewPager with icon-only tabs and observes
 * App.lifecycleTracker with an AfterCallAdObserver that receives this activity. loadAd is not
 * called from this class's own code. It shows a native or banner ad depending on preferences, or
 * collapses the ad area when offline or when ads are off. loadAd uses the ad view fields assigned
 * in onCreate, so it must run after onCreate.
 */
package com.evvatec.audiorecorderapp.CallerSDK;

import S1.f_2;
import S1.g_2;
import S1.j_2;
import S1.l_2;

import V.F_2;
import V.o0_2;
import V.p0_2;
import V.q0_2;

import app.listeners.TargetClickListener;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.ads.AdListenerWrapper;

import app.aftercall.RecordedAudiosFragment;
import app.aftercall.AfterCallAdObserver;
import app.aftercall.AboutAppFragment;
import app.aftercall.SettingsFragment;
import app.aftercall.AfterCallPagerAdapter;

import app.insets.WindowInsetsHandler;

import com.google.android.material.tabs.TabLayout;
import com.evvatec.audiorecorderapp.Ads.App;
import com.evvatec.audiorecorderapp.R;

import e.a_2;

import app.dispatch2.b_2;

import androidx.appcompat.app.AppCompatActivity;

import app.ads2.AdsHelper;

public class CallEndedDialogActivity extends AppCompatActivity {

    public TextView statusText, durationText;
    public ImageView closeButton;
    public static final int DEFAULT_VALUE = 0;
    public android.widget.ImageView appIcon;
    public android.widget.FrameLayout adContainer;
    public android.widget.RelativeLayout adRootLayout;
    public androidx.viewpager.widget.ViewPager vp;
    public android.widget.LinearLayout adContainer2;
    public com.google.android.material.tabs.TabLayout mTabLayout;
    public android.widget.FrameLayout adFrameLayout;
    public final int[] tabIcon = {
            R.drawable.history, R.drawable.settings, R.drawable.favourite
    };

    @Override
    public final void onBackPressed() {
        // super.onBackPressed already finishes an activity that has no back-stack handling; the
        // extra finish() makes sure the screen closes.
        super.onBackPressed();
        finish();

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_call_ended_dialog);
        Log.d("MANN222", "CallEndedDialogActivity: ");

        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        b_2 insetsController = new b_2(decorView);
        a_2 controller;
        // The controller class and its last argument depend on the API level: 35 and up, 30 and
        // up, 26 and up, and older.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            controller = new q0_2(window, insetsController, 1);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            controller = new o0_2(window, insetsController, 1);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            controller = new p0_2(window, insetsController, 0);
        } else {
            controller = new o0_2(window, insetsController, 0);
        }
        controller.L();
        controller.S();

        View rootLayout = findViewById(R.id.rootLayout);
        F_2.l(rootLayout, new WindowInsetsHandler());

        statusText = findViewById(R.id.statusText);
        durationText = findViewById(R.id.durationText);
        closeButton = findViewById(R.id.closeButton);
        appIcon = findViewById(R.id.img_logo);
        Window window1 = getWindow();
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR draws dark status bar icons, so they stay readable on
        // the white bar set just above.
        window1.setStatusBarColor(Color.WHITE);
        window1.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);


        // Initialize Ad Views
        RelativeLayout adRootLayout = findViewById(R.id.ad_root_layout);
        FrameLayout adContainer = findViewById(R.id.adContainer_container);
        LinearLayout bannerContainer = findViewById(R.id.adContainer_container2);
        FrameLayout adFrameLayout = findViewById(R.id.ad_frame_layout);

        this.adRootLayout= adRootLayout;
        this.adContainer=adContainer;
        this.adContainer2=bannerContainer;
        this.adFrameLayout=adFrameLayout;

        // A missing extra gives null. The status text is then empty and the duration label reads
        // "Duration: null".
        String callStatus = getIntent().getStringExtra("CALL_STATUS");
        String callDuration = getIntent().getStringExtra("CALL_DURATION");

        statusText.setText(callStatus);
        durationText.setText("Duration: " + callDuration);


        Drawable appIconDrawable = null;
        try {
            PackageManager pm = getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(getPackageName(), 0);
            // If the package lookup fails, appIconDrawable stays null and setImageDrawable(null)
            // leaves the logo empty.
            appIconDrawable = pm.getDrawable(appInfo.packageName, appInfo.icon, appInfo);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        appIcon.setImageDrawable(appIconDrawable);

        closeButton.setOnClickListener(new TargetClickListener(1, this));


        vp = (androidx.viewpager.widget.ViewPager) findViewById(R.id.viewpager);

        RecordedAudiosFragment recordedAudiosFragment = new RecordedAudiosFragment();
        AboutAppFragment aboutAppFragments = new AboutAppFragment();
        SettingsFragment settingsFragment = new SettingsFragment();


        AfterCallPagerAdapter demoPagerAdapter = new AfterCallPagerAdapter(getSupportFragmentManager());
        // fragments and titles are filled in step, keeping the same length. The titles are empty
        // strings, so the tabs show only the icons set below.
        demoPagerAdapter.fragments.add(recordedAudiosFragment);;
        demoPagerAdapter.titles.add("");
        demoPagerAdapter.fragments.add(aboutAppFragments);;
        demoPagerAdapter.titles.add("");
        demoPagerAdapter.fragments.add(settingsFragment);;
        demoPagerAdapter.titles.add("");

        vp.setAdapter(demoPagerAdapter);

        mTabLayout =  findViewById(R.id.tabs);
        mTabLayout.setupWithViewPager(vp);

        // Icons are set by position: page 0 (RecordedAudiosFragment) gets history, page 1
        // (AboutAppFragment) gets settings and page 2 (SettingsFragment) gets favourite. getTabAt
        // returns null if fewer tabs exist.
        TabLayout.Tab historyTab = mTabLayout.getTabAt(0);
        historyTab.setIcon(tabIcon[0]);
        TabLayout.Tab settingsTab = mTabLayout.getTabAt(1);
        settingsTab.setIcon(tabIcon[1]);
        TabLayout.Tab favouriteTab =  mTabLayout.getTabAt(2);
        favouriteTab.setIcon(tabIcon[2]);


        ((App) getApplication()).lifecycleTracker.observe(this, new AfterCallAdObserver(0,this));


    }

    /**
     * Needs a network connection and an ads status of "on", compared ignoring case. Failing either
     * one collapses the ad area instead.
     */
    public final void loadAd() {
        if (AdsHelper.isNetworkConnected(CallEndedDialogActivity.this)) {
            if (AdsHelper.getAdsStatus(CallEndedDialogActivity.this).equalsIgnoreCase("on")) {

                String getNative;
                try {
                    // The value defaults to "true", and a failing read also gives "true", so the
                    // native ad is chosen unless the stored value is something else.
                    getNative = getSharedPreferences("Native_Aftercall", MODE_PRIVATE).getString("Native_Aftercall", "true");
                } catch (Exception e) {
                    getNative = "true";
                }
                if (getNative.equalsIgnoreCase("true")) {
                    // The previous native ad held by AdsHelper is cleared before the helper loads
                    // a new one into the four ad views.
                    AdsHelper.callEndedNativeAd= null;
                    AdsHelper.loadCallEndedNativeAd(CallEndedDialogActivity.this, adContainer, adRootLayout, adContainer2, adFrameLayout);

                } else {
                    // These locals shadow the fields of the same name with the same views. The
                    // banner goes into the LinearLayout container.
                    ViewGroup adContainer = adContainer2;
                    RelativeLayout rootLayout = adRootLayout;
                    FrameLayout frameLayout = adFrameLayout;
                    final l_2 adView = new j_2(this);
                    adView.setAdSize(S1.h_2.a(AdsHelper.getAdWidth(this, adContainer)));
                    adView.setAdUnitId("ADMOB_BANNER_AD_UNIT_ID");
                    f_2 builder = new f_2(0);

                    adView.a(new g_2(builder));

                    // The container is emptied first, so repeated loadAd calls do not stack
                    // banners.
                    adContainer.removeAllViews();
                    adContainer.addView(adView);

                    AdListenerWrapper mAdListener1 = new AdListenerWrapper(frameLayout, adContainer, rootLayout, 1);
                    adView.setAdListener(mAdListener1);

                }

            }else {
                // The root shrinks to wrap its content and the ad frame is hidden; the offline
                // branch below does the same.
                RelativeLayout.LayoutParams params =
                        new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                adRootLayout.setLayoutParams(params);
                adFrameLayout.setVisibility(View.GONE);
            }

        }else {
            RelativeLayout.LayoutParams params =
                    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            adRootLayout.setLayoutParams(params);
            adFrameLayout.setVisibility(View.GONE);
        }
    }
}

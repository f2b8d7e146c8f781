/*
 * Starts the app's SDKs when the process starts: Firebase Analytics, RevenueCat Purchases,
 * AppMetrica, ads, push and remote config. It also tracks the most recently started activity so an
 * app-open ad can be shown over it when the app comes to the foreground. onActivityStarted records
 * currentActivity unless appOpenAdManager is showing an ad. onMoveToForeground, which runs on
 * ON_START, reads that activity and either shows a cached ad or starts loading one.
 * appOpenAdManager must be set in onCreate before any activity starts, because onActivityStarted
 * throws while it is null.
 */
package com.evvatec.audiorecorderapp.Ads;

import A2.T6_2;
import A2.xF;

import A4.i_2;

import A5.a_2;
import A5.d_2;

import O0.p_2;

import P3.g_2;

import Q4.b_2;
import Q4.j_2;

import ads.bidding.AppOpenAdManager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import app.ads.AdLoadCallback;
import app.ads.FullScreenCallback;
import app.callbacks.AppOpenAdDoneListener;
import app.dispatch.TaskCompletionListener;
import app.startup.MobileAdsInitListener;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.evvatec.audiorecorderapp.Activitys.SplashActivity;
import com.evvatec.audiorecorderapp.CallerSDK.CallEndedDialogActivity;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesConfiguration;

import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.AppMetricaConfig;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.Lifecycle;
import j0.H_2;
import androidx.lifecycle.LifecycleObserver;

import kotlin.text.StringsKt;

import y2.f_2;

import app.ads2.AdsHelper;

public final class App extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * CallEndedDialogActivity observes this LiveData with an AfterCallAdObserver. It is public and
     * final, so other code can post to it.
     */
    public final MutableLiveData<Object> lifecycleTracker = new MutableLiveData<>();
    /**
     * Assigned in onCreate. Reads through the null checks in this class throw an
     * uninitialized-property exception instead of returning null.
     */
    public AppOpenAdManager appOpenAdManager;
    public static final int DEFAULT_VALUE = 0;
    public b_2 firebaseRemoteConfig;
    /**
     * Null until the first onActivityStarted; onMoveToForeground throws if it is still null when
     * ON_START arrives.
     */
    public Activity currentActivity;

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }
    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        AppOpenAdManager appOpenAdManager = this.appOpenAdManager;
        if (appOpenAdManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appOpenAdManager");
            throw null;
        } else if (!appOpenAdManager.isShowingAd) {
            currentActivity = activity;
        }
    }
    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    /**
     * Returns the instance stored in onCreate, or throws an uninitialized-property exception if
     * onCreate has not assigned it yet.
     */
    public final b_2 getFirebaseRemoteConfig() {
        b_2 remoteConfig = this.firebaseRemoteConfig;
        if (remoteConfig != null) {
            return remoteConfig;
        }
        Intrinsics.throwUninitializedPropertyAccessException("firebaseRemoteConfig");
        throw null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        g_2.g(this);
        // Registering this object is what routes every activity start to onActivityStarted.
        registerActivityLifecycleCallbacks(this);
        H_2.i.f.a(this);
        FirebaseAnalytics companion = FirebaseAnalytics.getInstance(this);
        Intrinsics.checkNotNullParameter(companion, "<set-?>");
        kotlin.Lazy lazy = d_2.a;
        ((a_2) lazy.getValue()).getDebug().setLogLevel(p6.b_2.VERBOSE);
        ((a_2) lazy.getValue()).initWithContext(this, "ONESIGNAL_APP_ID");
        MobileAdsInitListener adsInitListener = new MobileAdsInitListener();
        p_2.c(this, new xF(adsInitListener));
        Purchases.Companion companion2 = Purchases.Companion;
        // Purchases must be configured here, before any screen uses it, because configure is
        // called only in this method.
        PurchasesConfiguration build = new PurchasesConfiguration.Builder(this, "REVENUECAT_API_KEY").build();
        companion2.configure(build);
        // Activities start only after Application.onCreate returns, so the manager already exists
        // when the first onActivityStarted call arrives.
        this.appOpenAdManager = new AppOpenAdManager();

        AppMetricaConfig.Builder newConfigBuilder = AppMetricaConfig.newConfigBuilder("APPMETRICA_API_KEY");

        AppMetricaConfig config = newConfigBuilder.build();

        Intrinsics.checkNotNullExpressionValue(config, "build(...)");

        AppMetrica.activate(this,config);

        // The instance registered under "firebase" in the j_2 component is stored in the field;
        // every later getFirebaseRemoteConfig call depends on this assignment.
        b_2 r = ((j_2) g_2.c().b(j_2.class)).b("firebase");

        Intrinsics.checkNotNullParameter(r, "<set-?>");
        this.firebaseRemoteConfig = r;

        A2.C_2 g1 = new A2.C_2(2);

        // minimum fetch interval of zero seconds
        long j = 0L;
        // A negative fetch interval would throw IllegalArgumentException with the message built in
        // the else branch; with 0, the settings branch runs.
        if (j >= 0) {
            g1.b = j;
            // The copy in b2 is what the i_2 task receives, together with the config instance.
            A2.C_2 b2 = new A2.C_2();
            b2.a = g1.a;
            b2.b = g1.b;
            b_2 firebaseRemoteConfig1 = getFirebaseRemoteConfig();

            i_2 eventQueue = new i_2(1, firebaseRemoteConfig1, b2);

            f_2.d(firebaseRemoteConfig1.b, eventQueue);

            // The result of a() completes into a TaskCompletionListener that is given this App.
            getFirebaseRemoteConfig().a().b(new TaskCompletionListener(23, this));

        } else {
            StringBuilder sb = new StringBuilder("Minimum interval between fetches has to be a non-negative number. ");
            sb.append(j);
            sb.append(" is an invalid argument");
            throw new IllegalArgumentException(sb.toString());
        }
    }

    /**
     * Runs on ON_START. A null currentActivity throws. SplashActivity, CallEndedDialogActivity and
     * AdsHelper.counter == 1 all skip the ad and only log. The ad path also needs a network
     * connection and an ads status of "on".
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onMoveToForeground() {
        Activity activity = this.currentActivity;
        if (activity != null) {
            if (!(activity instanceof SplashActivity)) {
                Activity activity2 = this.currentActivity;
                if (activity2 != null) {
                    // CallEndedDialogActivity and a counter value of 1 share the same logging-only
                    // else branch.
                    if (!(activity2 instanceof CallEndedDialogActivity) && AdsHelper.counter != 1) {
                        Log.d("BHUMSSSS", "onMoveToForeground:-----elseee------ ");
                        // StringsKt.equals with ignoreCase false accepts only an exact "on"; "ON"
                        // fails here, while loadAd in CallEndedDialogActivity ignores case.
                        if (AdsHelper.isNetworkConnected(this) && StringsKt.equals(AdsHelper.getAdsStatus(this), "on", false)) {
                            Log.d("BHUMSSSS", "onMoveToForeground: ");
                            AppOpenAdManager adManager = this.appOpenAdManager;
                            // activity3 ends up equal to currentActivity. Both null checks throw
                            // rather than continue without an activity.
                            Activity activity3 = null;
                            if (adManager != null) {
                                Activity activity4 = this.currentActivity;
                                if (activity4 != null) {
                                    activity3 = activity4;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("currentActivity");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("appOpenAdManager");
                                throw null;
                            }
                            AppOpenAdDoneListener fullScreenCallback = new AppOpenAdDoneListener(13);
                            Object appOpenAd = adManager.appOpenAd;

                            // Three cases: an ad already on screen means nothing happens, a cached
                            // ad is shown, and no cached ad starts a load.
                            if (adManager.isShowingAd) {
                            } else if (appOpenAd != null) {
                                ((T6_2) appOpenAd).c.a = new FullScreenCallback(adManager, fullScreenCallback);
                                // isShowingAd is set before the ad is shown, so activity starts
                                // during the ad leave currentActivity alone and another ON_START
                                // takes the empty branch.
                                adManager.isShowingAd = true;
                                Object adToShow = adManager.appOpenAd;
                                Intrinsics.checkNotNull(adToShow);
                                ((T6_2) adToShow).b(activity3);
                            } else {
                                try {

                                    // isLoadingAd stops a second load request while one is in
                                    // flight; it is set before the request is built.
                                    if (adManager.isLoadingAd) {
                                        return;
                                    }
                                    adManager.isLoadingAd = true;

                                    T1.a_2 format = new T1.a_2(0);

                                    String id = "ADMOB_APP_OPEN_AD_UNIT_ID";
                                    T1.b_2 request = new T1.b_2(format);

                                    AdLoadCallback adLoadCallback = new AdLoadCallback(adManager);

                                    // The load uses activity3 as its context. An exception while
                                    // building or sending the request is swallowed, and by then
                                    // isLoadingAd is already true.
                                    T6_2.a(activity3, id, request, adLoadCallback);

                                } catch (Exception unused) {
                                }
                            }
                        }
                    } else {
                        Log.d("BHUMSSSS", "onMoveToForeground:-----iffff------ ");
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("currentActivity");
                    throw null;
                }
            } else {
                Log.d("BHUMSSSS", "onMoveToForeground:-----iffff------ ");
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("currentActivity");
            throw null;
        }
    }
}

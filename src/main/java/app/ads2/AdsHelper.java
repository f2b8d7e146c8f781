/*
 * Static-only helper, with a private constructor, for settings, screen flags and ad slots.
 * Settings go through getString, getBoolean, putString and putBoolean, which open one private
 * preferences file per setting. The read helpers catch any exception, such as a stored value of
 * another type, and return the default. Ad eligibility is derived from the purchase flag, the
 * "Ads_Status" switch and connectivity. Each banner slot is created by loadSlot and kept in a
 * static field until its next load replaces it.
 */
package app.ads2;

import adload.AdLoadListener;

import adsdk.AdLoadError;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.ads.AdListenerWrapper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import interstitial.InterstitialAdHandle;

import java.util.Locale;

/**
 * The app's settings over SharedPreferences (each setting in a file named like its key, as the
 * screens that read them directly do), the static flags shared between screens, and the ad slots.
 */
public final class AdsHelper {
    private static final String BANNER_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private static final String INTERSTITIAL_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    /** 1 while the app itself leaves for another screen or app (no app-open ad on return). */
    public static int counter;
    /** Set by the splash; MainActivity asks for its permissions once and clears it. */
    public static boolean askPermissions;
    /** Set when a trimmed file was saved; MainActivity then opens on the saved tab and clears it. */
    public static boolean trimSaved;
    public static boolean adsFlagB;

    /**
     * Static slots live as long as the process. A load replaces the value and is the only thing
     * that resets it; nothing here clears it otherwise.
     */
    public static d2.a_2 interstitialAd;
    public static d2.a_2 homeInterstitial;
    public static InterstitialAdHandle interstitialAlt;

    public static AdView mainNativeAd;
    public static AdView mainNativeAdAlt;
    public static AdView homeNativeAd;
    public static AdView settingNativeAd;
    public static AdView callEndedNativeAd;

    private AdsHelper() {
    }

    /**
     * MODE_PRIVATE restricts the file to this app. In every call from this class, the file name is
     * also the setting name.
     */
    private static SharedPreferences prefs(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Shortcut where the file and the key share one name, e.g. key "Speed" in file "Speed".
     */
    private static String getString(Context context, String name, String def) {
        return getString(context, name, name, def);
    }

    /** The string under key in the preferences file name; def when it is missing or not a string. */
    private static String getString(Context context, String name, String key, String def) {
        // getString throws ClassCastException when the key holds a non-string; that, and any other
        // exception, yields def.
        try {
            return prefs(context, name).getString(key, def);
        } catch (Exception e) {
            return def;
        }
    }

    private static boolean getBoolean(Context context, String name, boolean def) {
        try {
            // File and key are both name here; there is no separate-key form as there is for
            // strings.
            return prefs(context, name).getBoolean(name, def);
        } catch (Exception e) {
            return def;
        }
    }

    private static void putString(Context context, String name, String value) {
        // apply writes to disk in the background. A later read through getSharedPreferences on the
        // same file already sees the new value in memory.
        prefs(context, name).edit().putString(name, value).apply();
    }

    private static void putBoolean(Context context, String name, boolean value) {
        prefs(context, name).edit().putBoolean(name, value).apply();
    }

    // ---- settings ----

    /** The app language code, saved under "lang" in "LANG" by the language screens. */
    public static String getLanguage(Context context) {
        // The only setting whose file and key differ ("LANG" and "lang"); "en" is returned when
        // the language screens never saved one.
        return getString(context, "LANG", "lang", "en");
    }

    public static void setAppLocale(Context context, String lang) {
        // A null code falls back to "en", because the Locale constructor would throw on null.
        Locale locale = new Locale(lang == null ? "en" : lang);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        // The current configuration is copied so that only the locale changes. updateConfiguration
        // then applies it to this context's Resources, so text loaded afterwards uses the new
        // language, while views already shown keep their text.
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    /** "dark", "light" or "system_default", written by the theme dialog. */
    public static String getDarkTheme(Context context) {
        return getString(context, "DarkTheme", "system_default");
    }

    /** The same choice as getDarkTheme, from the theme dialog's own file. */
    public static String getThemeMode(Context context) {
        return getString(context, "ThemePreference", "selected_theme", "system_default");
    }

    public static boolean getLangNotShownOnce(Context context) {
        return getBoolean(context, "LangNotShownOnce", false);
    }

    /** The stored PIN, or null when none was set. */
    public static String getPin(Context context) {
        return getString(context, "Pin", null);
    }

    public static String getSpeed(Context context) {
        // "1x" when no speed was saved.
        return getString(context, "Speed", "1x");
    }

    public static void setSpeed(Context context, String speed) {
        putString(context, "Speed", speed);
    }

    public static boolean getScreenOn(Context context) {
        return getBoolean(context, "Screen_On", false);
    }

    public static boolean getPauseDuringCall(Context context) {
        return getBoolean(context, "PauseDuringCall", false);
    }

    public static void setPauseDuringCallFlag(Context context, boolean value) {
        putBoolean(context, "PauseDuringCall", value);
    }

    public static void setAfterCallScreen(Context context, boolean value) {
        putBoolean(context, "AfterCallScreen", value);
    }

    public static void setDriveBackup(Context context, boolean value) {
        putBoolean(context, "DriveBackup", value);
    }

    public static void setRecordingQuality(Context context, String quality) {
        putString(context, "Recording_Quality", quality);
    }

    public static void setEncoderBitrate(Context context, String bitrate) {
        putString(context, "Encoder_Bitrate", bitrate);
    }

    /** "m4a", "aac", "amr" or "mp3", saved by the output format dialog. */
    public static String getRecordingFormat(Context context) {
        return getString(context, "Recording_Format", "m4a");
    }

    /** Remembers that the user closed the phone-permission prompt, so it isn't shown again. */
    public static void setClosePhonePermission(Context context) {
        // Stored as the string "true", not as a boolean, so it must be read with getString.
        // getBoolean on this key would hit ClassCastException, be caught, and return its default.
        putString(context, "Is_ClosePhonePer", "true");
    }

    // ---- purchase ----

    /** True only after a purchase was recorded with setPurchased. */
    public static Boolean getPurchased(Context context) {
        // getBoolean's primitive result is autoboxed, so the Boolean returned is never null.
        return getBoolean(context, "Purchased", false);
    }

    public static void setPurchased(Context context, boolean purchased) {
        putBoolean(context, "Purchased", purchased);
    }

    public static boolean isPremiumUser(Context context) {
        // Premium status is the purchase flag alone, unboxed.
        return getPurchased(context).booleanValue();
    }

    // ---- ads ----

    public static boolean isNetworkConnected(Context context) {
        // A null manager counts as offline. getActiveNetworkInfo is null when no network is
        // active, e.g. in airplane mode, which also gives false.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** "on" or "off"; a paid user sees no ads. */
    public static String getAdsStatus(Context context) {
        // Purchase wins over the stored switch: a paid user gets "off" even when "Ads_Status"
        // holds "on".
        if (isPremiumUser(context)) {
            return "off";
        }
        return getString(context, "Ads_Status", "on");
    }

    public static String getNativeAdState(Context context) {
        return getAdsStatus(context);
    }

    public static boolean canShowAds(Context context) {
        // Unlike getAdsStatus, this ignores the "Ads_Status" switch and also needs a connection.
        // The two can disagree: an unpaid user with ads switched off and a network gets true here.
        return !isPremiumUser(context) && isNetworkConnected(context);
    }

    /** Interstitial after this many home visits or saves. */
    public static int getInterHomeCount(Context context) {
        try {
            // getInt throws when the key holds another type; that error, like any other, gives the
            // default 3.
            return prefs(context, "Inter_Home_Count").getInt("Inter_Home_Count", 3);
        } catch (Exception e) {
            return 3;
        }
    }

    /** Banner width in dp: the container's width, or the screen's before it is laid out. */
    public static int getAdWidth(Activity activity, ViewGroup container) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // A container that is not yet laid out reports width 0, so the screen width is used
        // instead. Example: 1080 px at density 2.75 gives 392 dp, since 392.7 is truncated.
        float widthPixels = container != null ? container.getWidth() : 0;
        if (widthPixels == 0f) {
            widthPixels = metrics.widthPixels;
        }
        return (int) (widthPixels / metrics.density);
    }

    public static AdSize getAdSize(Activity activity, ViewGroup container) {
        // The library picks the banner height for the current orientation and this dp width.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, getAdWidth(activity, container));
    }

    /**
     * Puts a banner into container. The listener hides frame once an ad is in, and the whole slot
     * (frame, container, root) when the load fails.
     */
    private static AdView loadSlot(Activity activity, RelativeLayout root, ViewGroup container, FrameLayout frame, int mode) {
        // A new AdView is made on every call.
        AdView adView = new AdView(activity);
        adView.setAdUnitId(BANNER_UNIT_ID);
        adView.setAdSize(getAdSize(activity, container));
        // Emptying the container first removes whatever it held, including a previous banner, so
        // reloading a slot never stacks two.
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
        // mode tells AdListenerWrapper which slot it serves; the values passed in this class are
        // 0, 1, 2 and 4.
        adView.setAdListener(new AdListenerWrapper(frame, container, root, mode));
        return adView;
    }

    public static void loadBannerAd(Activity activity, RelativeLayout root, ViewGroup container, FrameLayout frame) {
        loadSlot(activity, root, container, frame, 0);
    }

    // The native slots: each slot asks for an adaptive banner in the same container and keeps it
    // in its own field.

    /** The first-run language screen's name for loadHomeNativeAd: the same slot. */
    public static void loadNativeAd(Activity activity, FrameLayout shimmer, RelativeLayout root, ViewGroup container, FrameLayout frame) {
        loadHomeNativeAd(activity, shimmer, root, container, frame);
    }

    public static void loadHomeNativeAd(Activity activity, FrameLayout shimmer, RelativeLayout root, ViewGroup container, FrameLayout frame) {
        homeNativeAd = loadSlot(activity, root, container, frame, 0);
    }

    public static void loadCallEndedNativeAd(Activity activity, FrameLayout shimmer, RelativeLayout root, ViewGroup container, FrameLayout frame) {
        callEndedNativeAd = loadSlot(activity, root, container, frame, 1);
    }

    public static void loadMainNativeAd(Activity activity, FrameLayout shimmer, RelativeLayout root, ViewGroup container, FrameLayout frame) {
        mainNativeAd = loadSlot(activity, root, container, frame, 2);
    }

    public static void loadMainNativeAdAlt(FrameLayout shimmer, FrameLayout frame, ViewGroup container, RelativeLayout root, Activity activity) {
        // Parameters come in a different order from the other loaders but reach loadSlot the same
        // way. It shares mode 2 with loadMainNativeAd while keeping its own field.
        mainNativeAdAlt = loadSlot(activity, root, container, frame, 2);
    }

    public static void loadSettingNativeAd(Activity activity, FrameLayout shimmer, RelativeLayout root, ViewGroup container, FrameLayout frame) {
        settingNativeAd = loadSlot(activity, root, container, frame, 4);
    }

    /** Loads the home interstitial into homeInterstitial; a failed load leaves it null. */
    public static void loadHomeInterstitial(Activity activity) {
        S1.g_2 request = new S1.g_2(new S1.f_2(0));
        // The result arrives later through the listener, so homeInterstitial still holds its old
        // value when this method returns.
        d2.a_2.a(activity, INTERSTITIAL_UNIT_ID, request, new AdLoadListener() {
            @Override
            public void onLoaded(Object ad) {
                // A result of another type throws ClassCastException here.
                homeInterstitial = (d2.a_2) ad;
            }

            @Override
            public void onLoadFailed(AdLoadError error) {
                // A stale interstitial from an earlier load is not kept after a failure.
                homeInterstitial = null;
                Log.d("AdsHelper", "home interstitial failed: " + error.message);
            }
        });
    }
}

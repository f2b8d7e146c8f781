package A2;

import adfullscreen.FullScreenContentListener;

import adload.AdLoadListener;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

/**
 * AdMob's AppOpenAd under a short name: a(...) is load, c.a the full-screen content callback,
 * b(activity) shows. Every load ends in the callback's no-fill failure, so no instance exists.
 */
public abstract class T6_2 {
    /** Where the ad keeps its full-screen content callback. */
    public static final class ContentCallbackHolder {
        public FullScreenContentListener a;
    }

    public final ContentCallbackHolder c = new ContentCallbackHolder();

    public static void a(Context context, String adUnitId, AdRequest request, AdLoadListener callback) {
        ads.AdLoader.load(context, adUnitId, request, callback);
    }

    public abstract void b(Activity activity);
}

package adstate;

import adload.AdLoadListener;

import adsdk.AdLoadError;

import android.util.Log;

import wrappers.ContentInfoWrapper;

/** Load callback of the splash interstitial: keeps the ad in its holder and hands the result on. */
public final class FileFormat extends AdLoadListener {
    public final TagDatabaseHelper holder;
    public final ContentInfoWrapper onAdResult;

    public FileFormat(TagDatabaseHelper holder, ContentInfoWrapper onAdResult) {
        this.holder = holder;
        this.onAdResult = onAdResult;
    }

    @Override
    public void onLoaded(Object ad) {
        holder.ad = (d2.a_2) ad;
        onAdResult.show(holder.ad);
    }

    @Override
    public void onLoadFailed(AdLoadError error) {
        holder.ad = null;
        Log.d("ORANGEE", "splash ad failed: " + error.message);
        onAdResult.proceed();
    }
}

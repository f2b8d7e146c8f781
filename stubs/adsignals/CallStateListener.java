package adsignals;

/** Stands in for CallStateListener of the Google Mobile Ads SDK (an internal class), as TaskRunnable uses it: only the called members, in their plainest form. */
public class CallStateListener {
    public SignalCacheManager cacheManager;

    public String cacheKey;
}

package tracking;

import async.DeferredSource;

/** Stands in for Crashlytics' data collection arbiter: the token that is completed once sending is allowed. */
public class OverlayTracker {
    public final DeferredSource tokenSource = new DeferredSource();
}

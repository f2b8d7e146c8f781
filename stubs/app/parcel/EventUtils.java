package app.parcel;

import android.os.Bundle;

/** Stands in for the measurement SDK's event helper: builds an event's parameters from a bundle. */
public final class EventUtils {
    /**
     * This stub copies the bundle as it is and ignores eventName, filter and allowInternal. The
     * SDK's helper checks each parameter before the event is logged.
     */
    public Bundle buildParams(String eventName, Bundle params, Object filter, boolean allowInternal) {
        return params == null ? new Bundle() : new Bundle(params);
    }
}

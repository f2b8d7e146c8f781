package app.parcel;

import android.os.Bundle;

/** Stands in for the measurement SDK's event listener (OnEventListener). */
public interface EventListener {
    void onEvent(long time, Bundle bundle, String origin, String name);
}

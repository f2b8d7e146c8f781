/*
 * Declares one boolean flag, default false, created through a config builder on the measurement
 * content Uri when the class loads.
 */
package app.core;

import android.net.Uri;

public final class CollectionFlags2 implements FlagHolder {
    public static final BooleanFlag syntheticDataMitigation;

    static {
        Uri uri = MeasurementUri.contentUri();
        syntheticDataMitigation = new shared.ConfigFlagsBuilder(uri, false, true).booleanFlag("measurement.collection.synthetic_data_mitigation", false);
    }
}

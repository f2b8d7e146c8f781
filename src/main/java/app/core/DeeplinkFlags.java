/*
 * Holds one boolean config flag, built from the measurement content URI with its stated key and a
 * default of true.
 */
package app.core;

import android.net.Uri;

public final class DeeplinkFlags implements FlagGroup {
    public static final BooleanFlag RETRIEVE_DEEPLINK_FROM_BOW;

    static {
        Uri uri = MeasurementUri.contentUri();

        RETRIEVE_DEEPLINK_FROM_BOW = new app.support.ConfigFlagsBuilder(uri, false, true).booleanFlag("measurement.sdk.collection.retrieve_deeplink_from_bow_2", true);
    }

}

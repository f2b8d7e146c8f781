/*
 * Builds one boolean config flag at class load from a builder over the measurement URI, with a
 * default value of false.
 */
package app.core;

import android.net.Uri;

public final class ClickIdentifierFlags implements ConfigMarker {
    public static final BooleanFlag CLICK_IDENTIFIER_CONTROL;

    static {
        Uri uri = MeasurementUri.get();
        CLICK_IDENTIFIER_CONTROL = new config.ConfigFlagsBuilder(uri, false, true).createFlag("measurement.client.click_identifier_control.dev", false);
    }

}

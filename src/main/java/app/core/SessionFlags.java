/*
 * Declares three boolean flags, all defaulting to true, on one config builder for the measurement
 * content Uri. Only the first is kept in a field; the other two are created on the same builder.
 */
package app.core;

import android.net.Uri;

public final class SessionFlags implements ConfigMessage {
    public static final BooleanFlag checkOnReset;

    static {
        Uri uri = MeasurementUri.contentUri();
        shared.ConfigFlagsBuilder configFlagsBuilder = new shared.ConfigFlagsBuilder(uri, false, true);
        checkOnReset = configFlagsBuilder.booleanFlag("measurement.client.sessions.check_on_reset_and_enable2", true);
        configFlagsBuilder.booleanFlag("measurement.client.sessions.check_on_startup", true);
        configFlagsBuilder.booleanFlag("measurement.client.sessions.start_session_before_view_screen", true);
    }
}

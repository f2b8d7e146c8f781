/*
 * Builds two boolean flags at class load from one shared builder over the measurement URI. Both
 * default to true and differ only in their keys, so each can be switched on its own.
 */
package app.core;

import android.net.Uri;

public final class ClientLogFlags implements FlagsHolder {
    public static final BooleanFlag clientLogTargetApiVersion;
    public static final BooleanFlag serviceLogTargetApiVersion;

    static {
        Uri uri = MeasurementUri.get();
        config.ConfigFlagsBuilder configFlagsBuilder = new config.ConfigFlagsBuilder(uri, true, true);
        clientLogTargetApiVersion = configFlagsBuilder.createFlag("measurement.collection.client.log_target_api_version", true);
        serviceLogTargetApiVersion = configFlagsBuilder.createFlag("measurement.collection.service.log_target_api_version", true);
    }
}

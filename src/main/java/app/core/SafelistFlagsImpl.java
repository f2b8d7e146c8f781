/*
 * Registers the safelist flags when the class is initialized. The event safelist flag is only
 * registered, while the two storage flags, both registered with true, are kept in fields for later
 * reads.
 */
package app.core;

import app.flags.ConfigFlagsBuilder;

public final class SafelistFlagsImpl implements SafelistFlags {
    public static final FlagValue STORE_NULL_SAFELIST;
    public static final FlagValue STORE_SAFELIST;

    static {
        ConfigFlagsBuilder configFlagsBuilder = new ConfigFlagsBuilder(FlagUris.get(), true, true);
        configFlagsBuilder.booleanFlag("measurement.collection.event_safelist", true);
        STORE_NULL_SAFELIST = configFlagsBuilder.booleanFlag("measurement.service.store_null_safelist", true);
        STORE_SAFELIST = configFlagsBuilder.booleanFlag("measurement.service.store_safelist", true);
    }
}

/*
 * Registers the remove-app-background flags when the class is initialized; only the boolean flag,
 * registered with false, is stored for later reads.
 */
package app.core;

import app.flags.ConfigFlagsBuilder;

public final class RemoveAppBackgroundFlagsImpl implements RemoveAppBackgroundFlags {
    public static final FlagValue REMOVE_APP_BACKGROUND_FLAG;

    static {
        ConfigFlagsBuilder configFlagsBuilder = new ConfigFlagsBuilder(FlagUris.get(), true, true);
        REMOVE_APP_BACKGROUND_FLAG = configFlagsBuilder.booleanFlag("measurement.remove_app_background.client", false);
        // The long flag is registered with 0, and its result is not kept.
        configFlagsBuilder.longFlag(0L, "measurement.id.remove_app_background.client");
    }
}

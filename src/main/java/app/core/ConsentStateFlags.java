/*
 * Registers consent-state configuration flags through a ConfigFlagsBuilder once, when the class is
 * initialized; of these, only the storage consent support version is kept in a field for later
 * reads.
 */
package app.core;

import app.flags.ConfigFlagsBuilder;

public final class ConsentStateFlags implements ConsentFlagsSource {
    public static final FlagValue CONSENT_STATE_FLAG;

    static {
        ConfigFlagsBuilder configFlagsBuilder = new ConfigFlagsBuilder(FlagUris.get(), false, true);
        configFlagsBuilder.booleanFlag("measurement.client.consent_state_v1", true);
        configFlagsBuilder.booleanFlag("measurement.client.3p_consent_state_v1", true);
        configFlagsBuilder.booleanFlag("measurement.service.consent_state_v1_W36", true);

        // Registered with the value 203600; this is the one flag here whose result is stored.
        CONSENT_STATE_FLAG = configFlagsBuilder.longFlag(203600L, "measurement.service.storage_consent_support_version");
    }
}

package app.support;

import android.net.Uri;

/** Stands in for the measurement SDK's phenotype flag factory under the name that the flag classes call; see app.flags.ConfigFlagsBuilder. */
public final class ConfigFlagsBuilder extends app.flags.ConfigFlagsBuilder {
    public ConfigFlagsBuilder(Uri uri, boolean skipGservices, boolean preferGservices) {
        super(uri, skipGservices, preferGservices);
    }
}
